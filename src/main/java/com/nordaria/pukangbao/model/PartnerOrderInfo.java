/*
 * Wraps a list of partner order entries from a response. Each entry can also be shown as a banner
 * item: it implements IBannerBean, and its bannerImageUrl supplies the picture. The entries are
 * Serializable, so a whole entry can be passed through Java serialization.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.pukangbao.widget.banner.IBannerBean;

import java.io.Serializable;
import java.util.List;

public class PartnerOrderInfo extends ErrorResponse {

    /**
     * Null until setPartnerOrderList is called, and the getter returns this same list rather than
     * a copy.
     */
    private List<PartnerOrderListBean> partnerOrderList;

    public List<PartnerOrderListBean> getPartnerOrderList() {
        return partnerOrderList;
    }

    public void setPartnerOrderList(List<PartnerOrderListBean> partnerOrderList) {
        this.partnerOrderList = partnerOrderList;
    }

    public static class PartnerOrderListBean implements Serializable, IBannerBean {

        /**
         * orderCount is a String, so it cannot be summed or compared as a number without parsing
         * it first.
         */
        private String orderCount;
        private String orderImage;
        /**
         * orderUrl and indexUrl are two separate links stored side by side; nothing here decides
         * which one is used.
         */
        private String orderUrl;
        private String partnerImage;
        private String indexUrl;
        private String partnerName;
        private String merchantDescrip;

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getOrderImage() {
            return orderImage;
        }

        public void setOrderImage(String orderImage) {
            this.orderImage = orderImage;
        }

        public String getOrderUrl() {
            return orderUrl;
        }

        public void setOrderUrl(String orderUrl) {
            this.orderUrl = orderUrl;
        }

        public String getPartnerImage() {
            return partnerImage;
        }

        public void setPartnerImage(String partnerImage) {
            this.partnerImage = partnerImage;
        }

        public String getIndexUrl() {
            return indexUrl;
        }

        public void setIndexUrl(String indexUrl) {
            this.indexUrl = indexUrl;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public void setPartnerName(String partnerName) {
            this.partnerName = partnerName;
        }

        public String getMerchantDescrip() {
            return merchantDescrip;
        }

        public void setMerchantDescrip(String merchantDescrip) {
            this.merchantDescrip = merchantDescrip;
        }

        /**
         * The banner image comes from partnerImage, not orderImage, so changing which field is
         * returned here changes the picture a banner gets for this entry.
         */
        @Override
        public String bannerImageUrl() {
            return partnerImage;
        }
    }
}
