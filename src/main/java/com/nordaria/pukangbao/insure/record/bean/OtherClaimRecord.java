/*
 * Serializable holder for a list of claim records, with a total count, a has_more flag and the
 * items. Each Bean carries one record's insurance, amount, time, pharmacy and person fields. It
 * also derives two display strings: a signed amount and a consumption label.
 */
package com.nordaria.pukangbao.insure.record.bean;

import com.nordaria.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class OtherClaimRecord implements Serializable {
    
    private static final long serialVersionUID = 78935232438615072L;

    public int count;
    public boolean has_more;
    public List<Bean> items;
    
    public static class Bean implements Serializable {
        private static final long serialVersionUID = -6288250723583493448L;

        public String claimType;
        private String consumeType;

        public long id;
        public String insuName;
        public String insuSlipCode;
        
        public double changeAmt;
        public String changeTime;
        
        public String pharmacy;
        
        public String personName;

        public String getAmt() {
            // A positive amount gets a minus sign, while zero or a negative amount is printed as
            // it is: 12.5 becomes "-12.5" and 0 becomes "0.0".
            return (changeAmt <= 0 ? "" : "-") + changeAmt;
        }

        public String getConsumeType() {
            // The label depends on claimType only: it is "消费" when claimType is the direct-pay
            // value, and empty otherwise.
            if (StringUtil.isNotNull(claimType) && claimType.equals("直付理赔")) {
                return "消费";
            } else {
                return "";
            }
        }
    }
    
}
