/*
 * Carries three values, an id, a hash and a time, next to the ErrorResponse fields. The time is a
 * long that defaults to 0 when never set, and nothing here computes or checks the hash.
 */
package com.nordaria.pukangbao.model;

/**
 * 获取基因信息 加密需要的参数
 */

public class GeneGetHeadersBean extends ErrorResponse{

    private String API_HASH;
    private String API_ID;
    private long API_TIME;

    public String getAPI_HASH() {
        return API_HASH;
    }

    public String getAPI_ID() {
        return API_ID;
    }

    public long getAPI_TIME() {
        return API_TIME;
    }

    public void setAPI_HASH(String API_HASH) {
        this.API_HASH = API_HASH;
    }

    public void setAPI_ID(String API_ID) {
        this.API_ID = API_ID;
    }

    public void setAPI_TIME(long API_TIME) {
        this.API_TIME = API_TIME;
    }
}
