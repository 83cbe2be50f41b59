package com.galmenix.android.sdk.module.video.data.entity;

/**
 * A transfer the doctor announced: "agent_transfer" hands the order to a department (deptId),
 * any other command to the doctor with uuid transUuid.
 */
public class TransferData {
    public String command;
    public String orderId;
    public String deptId;
    public long transUuid;
}
