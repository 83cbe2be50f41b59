/*
 * Contract for banner items: each supplies the image URL that PKBannerImageAdapter loads.
 */
package com.nordaria.pukangbao.widget.banner;

public interface IBannerBean {

    String bannerImageUrl();
}
