package com.nordaria.pukangbao.model;

import java.io.Serializable;
import java.util.List;

/**
 * The sub-packages of a health-check product, with the sex and marital status each one is for
 * (null: anyone).
 */
public class ChildPackageInfo extends ErrorResponse {

    private List<ProductChildrenBean> productChildren;

    public List<ProductChildrenBean> getProductChildren() {
        return productChildren;
    }

    public static class ProductChildrenBean implements Serializable {
        private String ppcCode;
        private String ppcName;
        private String ppcSex;
        private String ppcMarried;

        public String getPpcCode() {
            return ppcCode;
        }

        public String getPpcName() {
            return ppcName;
        }

        public String getPpcSex() {
            return ppcSex;
        }

        public String getPpcMarried() {
            return ppcMarried;
        }
    }
}
