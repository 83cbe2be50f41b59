/*
 * Response listing bookable health-check merchants. Each ResultLsBean carries the merchant's image
 * and name, its packages with id, name and price, and its shops with name, address and
 * coordinates. The outer class is not Serializable but every nested bean is, so one merchant with
 * its packages and shops can be put into an Intent on its own.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Health-check merchants the user can book, each with its packages and shops.
 */
public class AppointmentListInfo extends ErrorResponse {

    private List<ResultLsBean> resultLs;

    public List<ResultLsBean> getResultLs() {
        return resultLs;
    }

    /**
     * Serializing this bean also serializes its two lists, so every element type in them is
     * Serializable as well.
     */
    public static class ResultLsBean implements Serializable {
        private String mcImage;
        private String merchantName;
        private List<PkecProductForShowsBean> pkecProductForShows;
        private List<PkecShopsBean> pkecShops;

        public String getMcImage() {
            return mcImage;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public List<PkecProductForShowsBean> getPkecProductForShows() {
            return pkecProductForShows;
        }

        public List<PkecShopsBean> getPkecShops() {
            return pkecShops;
        }

        public static class PkecProductForShowsBean implements Serializable {
            private int productId;
            private String productName;
            /**
             * The price is text, not a number, so no rounding happens here.
             */
            private String productPrice;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }
        }

        public static class PkecShopsBean implements Serializable {
            private String shopName;
            private String shopAddress;
            /**
             * Plain doubles. If deserialization leaves one unset it keeps Java's default 0.0,
             * which is a real coordinate rather than a missing marker.
             */
            private double shopLatitude;
            private double shopLongitude;

            public String getShopName() {
                return shopName;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public double getShopLatitude() {
                return shopLatitude;
            }

            public double getShopLongitude() {
                return shopLongitude;
            }
        }
    }
}
