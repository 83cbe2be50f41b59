package com.galmenix.android.sdk.module.drug.rx;

import java.io.Serializable;

/**
 * What buying the drugs of one prescription card needs; built by the drug card and passed between
 * the real-name, count and purchase screens as an intent extra.
 */
public class RxData implements Serializable {
    public long patientUUID;
    /** Whether the drugs are prescription drugs. */
    public boolean rx;
    public int mDrugCount;
    public String mDrugOrderId;
    public String mRecordId;
    /** Ele.me purchase link with the drug data. */
    public String mEleData;
    /** Title of the card's buy button. */
    public String mBtnStr;
    public long mMessageId;
    public String cartUrl;
    /** Whether the drugs are sold through Ele.me. */
    public boolean isEle;
}
