/*
 * Holds five independent lists of OptionTeamBean, numbered 0 to 4, on top of ErrorResponse. Each
 * list has its own getter and setter, and any of them may be null when never set.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class UserSystemInfo extends ErrorResponse {


    /**
     * These are separate fields rather than an array, so code that picks a list by its number has
     * to map that number to the matching getter itself.
     */
    private List<OptionTeamBean> optionTeamList0;
    private List<OptionTeamBean> optionTeamList1;
    private List<OptionTeamBean> optionTeamList2;
    private List<OptionTeamBean> optionTeamList3;
    private List<OptionTeamBean> optionTeamList4;

    public List<OptionTeamBean> getOptionTeamList0() {
        return optionTeamList0;
    }

    public List<OptionTeamBean> getOptionTeamList1() {
        return optionTeamList1;
    }

    public List<OptionTeamBean> getOptionTeamList2() {
        return optionTeamList2;
    }

    public List<OptionTeamBean> getOptionTeamList3() {
        return optionTeamList3;
    }

    public List<OptionTeamBean> getOptionTeamList4() {
        return optionTeamList4;
    }

    public void setOptionTeamList0(List<OptionTeamBean> optionTeamList0) {
        this.optionTeamList0 = optionTeamList0;
    }

    public void setOptionTeamList1(List<OptionTeamBean> optionTeamList1) {
        this.optionTeamList1 = optionTeamList1;
    }

    public void setOptionTeamList2(List<OptionTeamBean> optionTeamList2) {
        this.optionTeamList2 = optionTeamList2;
    }

    public void setOptionTeamList3(List<OptionTeamBean> optionTeamList3) {
        this.optionTeamList3 = optionTeamList3;
    }

    public void setOptionTeamList4(List<OptionTeamBean> optionTeamList4) {
        this.optionTeamList4 = optionTeamList4;
    }
}
