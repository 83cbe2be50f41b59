/*
 * Carries per-slip claim form rules as integer switches and option lists. The helper methods turn
 * the switches into booleans.
 */
package com.nordaria.pukangbao.insure.tpa.bean;

import com.nordaria.pukangbao.model.OptionTeamBean;

import java.io.Serializable;
import java.util.List;

public class ClaimRuleConfig implements Serializable {
    private static final long serialVersionUID = 7274562410963022219L;

    public int deduAccount; //是否展示辅钱账户
    public int address; //是否展示就诊地址
    public int receivce; //申请人是否可编辑
    public int team;
    public List<OptionTeamBean> certificatesType;
    public List<OptionTeamBean> insurerType; //被保险人类型
    public List<OptionTeamBean> registVisitType; //就诊类型
    public List<OptionTeamBean> choiceClaimInfo;

    /**
     * 申请人的领取信息是否可编辑
     */
    public boolean editClaimInfo() {
        // Only the value 2 enables editing here, while the address and deduAccount switches are on
        // only at 1.
        return this.receivce == 2;
    }

    /**
     * 是否展示就诊地址和出险地点
     */
    public boolean showAddress() {
        return this.address == 1;
    }

    /**
     * 是否显示辅助账号
     */
    public boolean showDeduAccount() {
        return this.deduAccount == 1;
    }
}
