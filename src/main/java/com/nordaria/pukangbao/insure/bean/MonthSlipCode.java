/*
 * Serializable pairing of one card code with a list of slip codes; toString prints both, with the
 * list in its own toString format.
 */
package com.nordaria.pukangbao.insure.bean;

import java.io.Serializable;
import java.util.List;

public class MonthSlipCode implements Serializable {
    public String cardCode;
    public List<String> slipCodeList;

    @Override
    public String toString() {
        return "MonthSlipCode{" +
                "cardCode='" + cardCode + '\'' +
                ", slipCodeList=" + slipCodeList +
                '}';
    }
}
