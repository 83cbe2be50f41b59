/*
 * Serializable holder for a page of account changes: a total count, a has_more flag, and items
 * that each carry a type, an update time and an amount.
 */
package com.nordaria.pukangbao.insure.bean;

import java.io.Serializable;
import java.util.List;

public class AccountRecord implements Serializable {
    public int count;
    public boolean has_more;
    public static class Bean implements Serializable{
        public String changedType;
        public String changedUpdatetime;
        public double changedAmt;
    }
    public List<Bean> items;
}
