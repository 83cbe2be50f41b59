/*
 * Models a response holding a list of merchant code and name pairs on top of the fields inherited
 * from ErrorResponse. The list elements are plain holders with getters and setters.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class MerchantBrandInfo extends ErrorResponse {


    private List<MerchantNameListBean> merchantNameList;

    public List<MerchantNameListBean> getMerchantNameList() {
        return merchantNameList;
    }

    public void setMerchantNameList(List<MerchantNameListBean> merchantNameList) {
        this.merchantNameList = merchantNameList;
    }

    /**
     * Declared as a non-static inner class, so every instance is tied to an enclosing
     * MerchantBrandInfo and must be created as outer.new MerchantNameListBean().
     */
    public class MerchantNameListBean {

        private String merchantCode;
        private String merchantName;

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }
    }
}
