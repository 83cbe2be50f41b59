/*
 * A serializable medication entry whose fields are filled from outside. Its getters turn it into
 * display text, replacing null or empty parts with empty strings.
 */
package com.galmenix.android.sdk.module.card.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class Medication implements Serializable {
    String name;
    String spec;
    String productName;
    String remark;
    public String storeId;
    public String drugThirdId;
    public boolean rx;
    public int count;

    private String getSpec() {
        if (TextUtils.isEmpty(spec)) {
            return "";
        }
        return spec;
    }

    private String getName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }

    public String getCountStr(){
        String countStr = "";
        // A zero or negative count gives an empty string rather than "x  0".
        if (count > 0) {
            countStr = "x  " + count;
        }
        return countStr;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Joins product name, two spaces, name and spec. For example, product "A", name "B" and spec
     * "10mg" give "A  B10mg". Without a product name the spacing is dropped, giving "B10mg".
     */
    public String namePro() {
        String pro = productName;
        if (TextUtils.isEmpty(pro)) {
            pro = "";
        }
        if (!TextUtils.isEmpty(pro)) {
            pro += "  ";
        }
        return pro + getName() + getSpec();
    }
}
