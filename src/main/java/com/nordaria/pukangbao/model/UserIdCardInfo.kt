/*
 * Holds identity card details as nullable strings: name, gender, ethnicity, birth date, number,
 * address, issuing authority, validity start and end, plus front and back photo URLs.
 */
package com.nordaria.pukangbao.model

import java.io.Serializable

/**
 * Implements Serializable so an instance can pass through Java serialization as a whole; every
 * field starts as an empty string rather than null.
 */
class UserIdCardInfo : Serializable {
    /**
     * 姓名
     */
    var idCardName: String? = ""

    /**
     * 性别
     */
    var idCardGender: String? = ""

    /**
     * 民族
     */
    var idCardEthnic: String? = ""

    /**
     * 出生日期
     */
    var idCardDateOfBirth: String? = ""

    /**
     * 身份证号码
     */
    var identityNumber: String? = ""

    /**
     * 地址
     */
    var idCardAddress: String? = ""

    /**
     * 签发机关
     */
    var idCardIssuingAuthority: String? = ""

    /**
     * 有效期开始
     */
    var idCardStartDate: String? = ""

    /**
     * 有效期结束
     */
    var idCardEndDate: String? = ""

    /**
     * 正面照片
     */
    var frontUrl: String? = ""

    /**
     * 反面照片
     */
    var backUrl: String? = ""
}
