/*
 * Pairs an int total with the rows of the current page. Each RowsBean is Serializable on its own,
 * so one shop can be put into an intent or bundle without the list.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of shops (health network stores, dentists, eye clinics) near a place.
 */
public class ShopsListInfo extends ErrorResponse {

    private int total;
    /**
     * May be null when the answer has no rows field.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * A shop; distance is in metres from the place searched around, shopDistance the same as text,
     * rightsTags the rights the shop offers.
     */
    public static class RowsBean implements Serializable {
        private String shopCode;
        private String merchantCode;
        private String shopName;
        private String shortName;
        private String shopMerchantname;
        private String shopType;
        private String shopAddress;
        /**
         * Three phone fields, shopPhone, shopMobile and shopTel, are kept apart. This class does
         * not pick one, so a view must choose which non-empty one to show.
         */
        private String shopPhone;
        private String shopMobile;
        private String shopTel;
        private String imgUrl;
        private String activityImgUrl;
        /**
         * Coordinates are doubles that default to 0.0 when absent. That is a real point, so 0,0
         * cannot be told apart from a missing position here.
         */
        private double latitude;
        private double longitude;
        /**
         * distance is numeric, for sorting or comparing, while shopDistance is preformatted text.
         * Neither is derived from the other in this class.
         */
        private double distance;
        private String shopDistance;
        /**
         * rightsTags is public and mutable, unlike the other fields, and may be null.
         */
        public List<String> rightsTags;

        public String getShopCode() {
            return shopCode;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getShopMerchantname() {
            return shopMerchantname;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActivityImgUrl() {
            return activityImgUrl;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getDistance() {
            return distance;
        }

        public String getShopDistance() {
            return shopDistance;
        }
    }
}
