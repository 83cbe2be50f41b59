/*
 * Health-check order detail response. mecOrderDetail holds the product code and a list of
 * name/value tags, so a caller finds a value such as the shop code by scanning orderTagList for a
 * matching orderTagName.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The detail of a health-check order: its product and its tags (e.g. "mecShopCode").
 */
public class AppointmentDetailInfo extends ErrorResponse {

    private MecOrderDetailBean mecOrderDetail;

    public MecOrderDetailBean getMecOrderDetail() {
        return mecOrderDetail;
    }

    public static class MecOrderDetailBean {
        private String orderProductCode;
        /**
         * The list is not keyed: nothing here stops two tags from sharing a name, or a wanted tag
         * from being absent.
         */
        private List<OrderTagListBean> orderTagList;

        public String getOrderProductCode() {
            return orderProductCode;
        }

        public List<OrderTagListBean> getOrderTagList() {
            return orderTagList;
        }

        public static class OrderTagListBean {
            private String orderTagName;
            private String orderTagValue;

            public String getOrderTagName() {
                return orderTagName;
            }

            public String getOrderTagValue() {
                return orderTagValue;
            }
        }
    }
}
