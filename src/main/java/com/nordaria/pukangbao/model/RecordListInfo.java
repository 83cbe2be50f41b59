package com.nordaria.pukangbao.model;

import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;

import java.util.List;

/**
 * One page of claim or consumption records, with the total amount.
 */
public class RecordListInfo extends ErrorResponse {

    private List<ClaimListBean> claimList;
    private String totalMoney;

    public List<ClaimListBean> getClaimList() {
        return claimList;
    }

    public String getTotalMoney() {
        return totalMoney;
    }
}
