/*
 * Banner response for one position. linkProducts hold each banner's name, target URL and image,
 * and LinkProductBean gives its image URL to the banner widget through IBannerBean. getPositions
 * builds the comma list of positions that a request asks for.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.pukangbao.widget.banner.IBannerBean;

import java.util.List;

/**
 * The banner images of one position.
 */
public class CategoryImages {

    public List<LinkProductBean> linkProducts;

    /**
     * The positions as the query wants them, e.g. 1, 7 gives "1,7".
     */
    public static String getPositions(int... positions) {
        StringBuilder builder = new StringBuilder();
        for (int position : positions) {
            // A comma goes before every value but the first, so there is no trailing comma. A call
            // with no arguments returns an empty string.
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(position);
        }
        return builder.toString();
    }

    public static class LinkProductBean implements IBannerBean {
        public String linkProductName;
        public String linkProductUrl;
        public String linkProductImg;

        /**
         * Only the image is exposed through the interface; the name and URL stay plain fields.
         */
        @Override
        public String bannerImageUrl() {
            return linkProductImg;
        }
    }
}
