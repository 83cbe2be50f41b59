/*
 * Holds the sale catalogue as a list of Lists entries. Each entry gives a package's code, name,
 * text, link, thumbnail and two prices, all read-only through getters.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The gene test packages on sale.
 */
public class PackageClassificationInfo extends ErrorResponse {

    private List<Lists> list;

    public List<Lists> getList() {
        return list;
    }

    public static class Lists {
        private String geneproCode;
        private String geneproName;
        private String geneproContext;
        private String geneproLink;
        private String geneproLittleImg;
        /**
         * Both prices are doubles. geneproOriginalPrice sits beside geneproPrice so a view can
         * show the pair, for example 199.0 against 299.0, without computing anything here.
         */
        private double geneproPrice;
        private double geneproOriginalPrice;

        public String getGeneproCode() {
            return geneproCode;
        }

        public String getGeneproName() {
            return geneproName;
        }

        public String getGeneproContext() {
            return geneproContext;
        }

        public String getGeneproLink() {
            return geneproLink;
        }

        public String getGeneproLittleImg() {
            return geneproLittleImg;
        }

        public double getGeneproPrice() {
            return geneproPrice;
        }

        public double getGeneproOriginalPrice() {
            return geneproOriginalPrice;
        }
    }
}
