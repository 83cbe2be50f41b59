package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * The coupon a copied pass phrase stands for.
 */
public class CouponBean extends ErrorResponse {

    public Data data;

    public static class Data implements Serializable {
        public String name;
        public String title;
        public String coverSrc;
        public String imgSrc;
        public String url;
    }
}
