/*
 * Carries three lists of linked products, on top of ErrorResponse. Each product can feed a banner
 * through IBannerBean, which takes the product image as its image URL.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.pukangbao.widget.banner.IBannerBean;

import java.util.List;

public class HomeStoreImagesInfo extends ErrorResponse {
    public List<ProductBean> linkProductListBottom;
    public List<ProductBean> linkProductListNetStoreTop;
    public List<ProductBean> linkProductListTop;

    /**
     * Non-static inner class, so creating one needs an enclosing HomeStoreImagesInfo instance.
     */
    public class ProductBean implements IBannerBean {
        private String linkProductImg;
        private String linkProductUrl;
        public String linkProductName;

        public String getLinkProductImg() {
            return linkProductImg;
        }

        public void setLinkProductImg(String linkProductImg) {
            this.linkProductImg = linkProductImg;
        }

        public String getLinkProductUrl() {
            return linkProductUrl;
        }

        public void setLinkProductUrl(String linkProductUrl) {
            this.linkProductUrl = linkProductUrl;
        }

        @Override
        public String bannerImageUrl() {
            return linkProductImg;
        }
    }
}
