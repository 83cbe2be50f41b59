/*
 * Holds two separate lists of OptionTeamBean entries next to the ErrorResponse fields. Each list
 * is null until its setter runs, and each has the element type that
 * FamilyInfo.setFamilyRelationshipValue accepts. Nothing here says how the two lists relate.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * 获取所有的关系
 */

public class FamilyRelationInfo extends ErrorResponse{

    private List<OptionTeamBean> optionTeamList0;
    private List<OptionTeamBean> optionTeamList1;

    public List<OptionTeamBean> getOptionTeamList0() {
        return optionTeamList0;
    }

    public List<OptionTeamBean> getOptionTeamList1() {
        return optionTeamList1;
    }

    public void setOptionTeamList0(List<OptionTeamBean> optionTeamList0) {
        this.optionTeamList0 = optionTeamList0;
    }

    public void setOptionTeamList1(List<OptionTeamBean> optionTeamList1) {
        this.optionTeamList1 = optionTeamList1;
    }

}
