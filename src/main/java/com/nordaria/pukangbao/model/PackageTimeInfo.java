/*
 * Holds a response with a latest date kept as text and one ThirdInfosBean carrying a product code,
 * a maximum count, an unused count and a usable time; the accessors only store and return these
 * fields.
 */
package com.nordaria.pukangbao.model;

public class PackageTimeInfo extends ErrorResponse {

    private String latestDate;
    private ThirdInfosBean thirdInfos;

    public String getLatestDate() {
        return latestDate;
    }

    public ThirdInfosBean getThirdInfos() {
        return thirdInfos;
    }

    public void setLatestDate(String latestDate) {
        this.latestDate = latestDate;
    }

    public void setThirdInfos(ThirdInfosBean thirdInfos) {
        this.thirdInfos = thirdInfos;
    }

    /**
     * This nested class does not implement Serializable, so Java serialization of an outer object
     * whose thirdInfos is non-null throws NotSerializableException.
     */
    public static class ThirdInfosBean {

        /**
         * maxNum and unusedNum default to 0, and nothing here keeps unusedNum at or below maxNum.
         */
        private int maxNum;
        private String productCode;
        private int unusedNum;
        private String usableTime;

        public int getMaxNum() {
            return maxNum;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getUnusedNum() {
            return unusedNum;
        }

        public String getUsableTime() {
            return usableTime;
        }

        public void setMaxNum(int maxNum) {
            this.maxNum = maxNum;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setUnusedNum(int unusedNum) {
            this.unusedNum = unusedNum;
        }

        public void setUsableTime(String usableTime) {
            this.usableTime = usableTime;
        }
    }
}
