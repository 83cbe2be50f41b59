package com.galmenix.android.sdk.module.call.data.entity;

import com.galmenix.android.sdk.base.user.HHUser;

import java.io.Serializable;

/**
 * A doctor as the server describes it. login is the doctor's account, whose uuid is the doctor's
 * user id in IM and in the video room. serviceTypeStatus "zhuanke" marks an expert, "quanke" a
 * general doctor. license is the address of the doctor's certificate image.
 */
public class HHDoctorInfo implements Serializable {
    public HHUser login;
    public String doctorid;
    public String name;
    public String photourl;
    public String hospital;
    public String department;
    public String title;
    public String serviceTypeStatus;
    public String license;
}
