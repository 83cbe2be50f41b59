/*
 * Holds a VIP product's rights list and status text, and tells whether any right qualifies for the
 * more-functions area.
 */
package com.galmenix.android.sdk.module.account;

import java.io.Serializable;
import java.util.List;

public class VipProduct implements Serializable {

    public List<VipRight> productRightsList;

    public String productStatusDescn;

    public boolean containMoreFunction(){
        // A null or empty list yields false; otherwise the first qualifying right ends the scan
        // with true.
        if(productRightsList == null || productRightsList.isEmpty())return false;
        for (VipRight vr : productRightsList){
            if(vr.canShowInMoreFunction()){
                return true;
            }
        }
        return false;
    }
}
