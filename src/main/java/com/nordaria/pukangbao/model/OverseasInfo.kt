/*
 * Gson-mapped shape of a response listing overseas services: Info carries an error code, error
 * message and a list of Overseas entries, each with an id, name, description, status, image and
 * URL.
 */
package com.nordaria.pukangbao.model

import com.google.gson.annotations.SerializedName

class OverseasInfo {
    data class Info(
        @SerializedName("errorMessage") val errorMessage: String = "",
        @SerializedName("errorCode") val errorCode: Int = 0,
        @SerializedName("overseasList") val overseasList: List<Overseas> = emptyList()
    )

    data class Overseas(
        @SerializedName("serviceId") val serviceId: Int = 0,
        @SerializedName("serviceName") val serviceName: String = "",
        @SerializedName("serviceDescribe") val serviceDescribe: String = "",
        @SerializedName("serviceStatus") val serviceStatus: Int = 0,
        @SerializedName("serviceImage") val serviceImage: Any = Any(),
        @SerializedName("serviceUrl") val serviceUrl: String = ""
    )
}
