/*
 * Carries a response listing home images, on top of ErrorResponse. Each image has a URL, a
 * terminal string, a begin and end time, a sort number and a reference URL. The beans only store
 * values, and nothing here filters by time window or orders by imageSort.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class HomeImage extends ErrorResponse {
    public Version versions;

    /**
     * Null until set, so callers get null rather than an empty list when no images were given.
     */
    private List<HomeImagesBean> homeImages;

    public List<HomeImagesBean> getHomeImages() {
        return homeImages;
    }

    public void setHomeImages(List<HomeImagesBean> homeImages) {
        this.homeImages = homeImages;
    }

    public static class HomeImagesBean {
        private int imageId;
        private String imageTerminal;
        private String imageUrl;
        /**
         * The begin and end times are kept as raw strings, so comparing them needs parsing, which
         * this class does not do.
         */
        private String imageBeginTime;
        private String imageEndTime;
        private int imageSort;
        private String imageRefUrl;

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public String getImageTerminal() {
            return imageTerminal;
        }

        public void setImageTerminal(String imageTerminal) {
            this.imageTerminal = imageTerminal;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageBeginTime() {
            return imageBeginTime;
        }

        public void setImageBeginTime(String imageBeginTime) {
            this.imageBeginTime = imageBeginTime;
        }

        public String getImageEndTime() {
            return imageEndTime;
        }

        public void setImageEndTime(String imageEndTime) {
            this.imageEndTime = imageEndTime;
        }

        public int getImageSort() {
            return imageSort;
        }

        public void setImageSort(int imageSort) {
            this.imageSort = imageSort;
        }

        public String getImageRefUrl() {
            return imageRefUrl;
        }

        public void setImageRefUrl(String imageRefUrl) {
            this.imageRefUrl = imageRefUrl;
        }
    }

    /**
     * Private non-static inner class with no accessors, so its fields can be read only from code
     * inside HomeImage.
     */
    private class Version {
        private int systemId;
        private String systemTerminal;
        private String systemCurrentversion;
    }
}
