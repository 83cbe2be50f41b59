/*
 * Serializable record of one person's cover: several insurance amounts held as strings, the
 * contract start and end times, a person code and an id.
 */
package com.nordaria.pukangbao.insure.bean;

import java.io.Serializable;

public class StaffProtection implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized copies readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = -1200353663746759838L;
    public String outpatienEmergencyInsu;//门急诊保险金
    public String medicalHospitalExpenses;
    public String accidentInsu;
    public String startDate;//合同开始时间
    public String accidentMedical;
    public String criticalIllnessInsu;
    public String medicalHospitalSubsidy;
    public String endDate;//合同结束时间
    public String personCode;
    public String id;
    public String sicknessDeathInsu;
}
