package com.nordaria.pukangbao.insure.tpa.bean;

/**
 * Insured-person request fields. The int fields default to 0, while recognizeeId is a boxed Long
 * and stays null until set.
 */
public class PatientInfoParams {
    public String recognizeeAddress; //地址
    public String recognizeeCareer; //职业类型
    public String recognizeeCertEndDate; //证件到期有效日期
    public String recognizeeCertStartDate; //证件起始有效日期
    public String recognizeeCertid; //证件号码
    public int recognizeeCerttype; //证件类型
    public String recognizeeCity; //城市
    public String recognizeeCountry; //国家
    public String recognizeeCounty; //县
    public int recognizeeGender; //性别
    public Long recognizeeId; //被保人ID
    public String recognizeeImpurl1; //证件附件图片1
    public String recognizeeImpurl2; //证件附件图片2
    public String recognizeeMobile; //手机
    public String recognizeeName; //被保险人姓名
    public String recognizeeProvince; //省
    public int recognizeeRelation; //与保险人关系
    public String recognizeeZipcode; //邮编
}
