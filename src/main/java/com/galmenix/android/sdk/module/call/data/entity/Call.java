package com.galmenix.android.sdk.module.call.data.entity;

import java.io.Serializable;

/**
 * A call the server created: its order, the doctor it was given to (none while the user waits in
 * line) and the member it is for.
 */
public class Call implements Serializable {
    public Order order;
    public HHDoctorInfo doctor;
    public long realPatientUuid;

    public static class Order implements Serializable {
        public String orderid;
    }
}
