/*
 * Holds one advertisement popup's id, name, target URL and image URL, and supplies that image URL
 * as the banner picture.
 */
package com.nordaria.pukangbao.home.ad

import com.nordaria.pukangbao.widget.banner.IBannerBean

import java.io.Serializable

data class AdvertiseBean(
        val linkPopupId: Int,
        val linkPopupName: String,
        val linkPopupUrl: String,
        val linkPopupImg: String
) : Serializable, IBannerBean {
    override fun bannerImageUrl() = linkPopupImg
}
