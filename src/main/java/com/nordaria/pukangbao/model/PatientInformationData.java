/*
 * Holds a list of Row records together with helpers that find a row by id, build a region display
 * string, and test whether a row's required fields are filled. findMatchRow is static and compares
 * only recognizeeId, so it can locate a row even when given a separate copy of that row. Both
 * completeness checks pass a field list to StringUtil.isOneOfAllNull and negate its answer;
 * checkTbsDataComplete uses a longer list than checkDataComplete.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class PatientInformationData extends ErrorResponse {

    /**
     * Null until setRow is called, and getRow returns this same list.
     */
    private List<Row> row;

    //匹配就诊人
    public static Row findMatchRow(List<Row> src, Row dest) {
        // Returns null instead of throwing when dest is null or ListUtil reports src empty, so
        // callers must null-check the result.
        if (dest == null || ListUtil.isEmpty(src)) {
            return null;
        }
        // Scans in order and returns the first row with a matching id, so with duplicates only the
        // earliest is found. For example, ids [3, 7, 7] with a dest id of 7 return the second
        // element. A null element in src throws NullPointerException at getRecognizeeId.
        for (Row row : src) {
            // Compares primitive longs by value, so two separate Row objects with the same id
            // count as a match.
            if (row.getRecognizeeId() == dest.getRecognizeeId()) {
                return row;
            }
        }
        // No id matched; this is the same null returned for empty input.
        return null;
    }

    public List<Row> getRow() {
        return row;
    }

    public void setRow(List<Row> row) {
        this.row = row;
    }

    /**
     * Serializable, so a whole row can pass through Java serialization; every field is a String or
     * a primitive.
     */
    public static class Row implements Serializable {
        /**
         * A primitive long that is 0 when never set. findMatchRow relies on this field alone, so
         * two rows that both lack an id match each other.
         */
        private long recognizeeId;
        private long userId;
        private String recognizeeName;
        /**
         * gender, relation and certtype are String fields that sit alongside the int
         * recognizeeGender, the int recognizeeRelation and the String recognizeeCerttype. The
         * completeness checks read gender, relation and recognizeeCerttype, never certtype or the
         * int fields.
         */
        private String gender;
        private String relation;
        private String certtype;
        private String recognizeeCode;
        private String recognizeeCreatedate;
        private String recognizeeUpdatedate;
        /**
         * recognizeeDelete, recognizeeRelation and recognizeeGender default to 0 when never set.
         */
        private int recognizeeDelete;
        private int recognizeeRelation;
        private int recognizeeGender;
        private String recognizeeCerttype;
        private String recognizeeCertid;
        /**
         * recognizeeImpurl1/2 and imgVisitAddress1/2 are separate pairs, and the completeness
         * checks look only at the imgVisitAddress pair.
         */
        private String recognizeeImpurl1;
        private String recognizeeImpurl2;
        private String imgVisitAddress2;
        private String imgVisitAddress1;
        /**
         * These public fields have no accessors and are read and written directly, so code
         * elsewhere that uses them must be updated if one is renamed.
         */
        public String recognizeeCertStartDate;//开始时间
        public String recognizeeCertEndDate;//结束时间
        public String recognizeeCity;
        public String recognizeeCareer;//职业
        public String recognizeeCountry;//国籍
        public String recognizeeProvince;//省份
        public String recognizeeCounty;//区县
        public String recognizeeAddress;//联系地址
        public String recognizeeMobile;//手机号
        public String recognizeeZipcode;//邮编
        /**
         * provinceName, cityName and countyName are the inputs to concatProvince; the
         * recognizeeProvince, recognizeeCity and recognizeeCounty fields above are not used there.
         */
        public String provinceName;
        public String cityName;
        public String countyName;
        public String countryName;
        //省+市+区
        public String concatProvince() {
            // Returns an empty string without looking at city or county when StringUtil.isNull
            // reports provinceName as null. Otherwise it joins the three values with single
            // spaces, passing city and county through StringUtil.formatNull first. For example,
            // provinceName "A", cityName "B" and countyName "C" give "A B C".
            return StringUtil.isNull(provinceName) ? "" : String.format("%s %s %s", provinceName, StringUtil.formatNull(cityName), StringUtil.formatNull(countyName));
        }

        public boolean checkDataComplete() {
            // True only when StringUtil.isOneOfAllNull returns false for these seven fields; the
            // ternary is simply a negation.
            return StringUtil.isOneOfAllNull(recognizeeName, gender, relation, recognizeeCerttype, recognizeeCertid, imgVisitAddress1, imgVisitAddress2) ? false : true;
        }

        public boolean checkTbsDataComplete(){
            // The same test over fifteen fields: the seven from checkDataComplete plus the cert
            // start and end dates, country, career, mobile, province, address and zip code.
            // recognizeeCity and recognizeeCounty are not checked, so a row can pass with them
            // unset.
            return StringUtil.isOneOfAllNull(recognizeeName, gender, relation, recognizeeCerttype, recognizeeCertid, recognizeeCertStartDate,
                    recognizeeCertEndDate, recognizeeCountry, recognizeeCareer, recognizeeMobile, recognizeeProvince, recognizeeAddress,
                    recognizeeZipcode, imgVisitAddress1, imgVisitAddress2) ?false : true;
        }
        /**
         * The remaining accessors are plain field reads and writes with no checks.
         */
        public String getRecognizeeImpurl2() {
            return recognizeeImpurl2;
        }

        public void setRecognizeeImpurl2(String recognizeeImpurl2) {
            this.recognizeeImpurl2 = recognizeeImpurl2;
        }

        public String getImgVisitAddress2() {
            return imgVisitAddress2;
        }

        public void setImgVisitAddress2(String imgVisitAddress2) {
            this.imgVisitAddress2 = imgVisitAddress2;
        }

        public String getImgVisitAddress1() {
            return imgVisitAddress1;
        }

        public void setImgVisitAddress1(String imgVisitAddress1) {
            this.imgVisitAddress1 = imgVisitAddress1;
        }

        public long getRecognizeeId() {
            return recognizeeId;
        }

        public void setRecognizeeId(long recognizeeId) {
            this.recognizeeId = recognizeeId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getRecognizeeName() {
            return recognizeeName;
        }

        public void setRecognizeeName(String recognizeeName) {
            this.recognizeeName = recognizeeName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCerttype() {
            return certtype;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getRecognizeeCode() {
            return recognizeeCode;
        }

        public void setRecognizeeCode(String recognizeeCode) {
            this.recognizeeCode = recognizeeCode;
        }

        public String getRecognizeeCreatedate() {
            return recognizeeCreatedate;
        }

        public void setRecognizeeCreatedate(String recognizeeCreatedate) {
            this.recognizeeCreatedate = recognizeeCreatedate;
        }

        public String getRecognizeeUpdatedate() {
            return recognizeeUpdatedate;
        }

        public void setRecognizeeUpdatedate(String recognizeeUpdatedate) {
            this.recognizeeUpdatedate = recognizeeUpdatedate;
        }

        public int getRecognizeeDelete() {
            return recognizeeDelete;
        }

        public void setRecognizeeDelete(int recognizeeDelete) {
            this.recognizeeDelete = recognizeeDelete;
        }

        public int getRecognizeeRelation() {
            return recognizeeRelation;
        }

        public void setRecognizeeRelation(int recognizeeRelation) {
            this.recognizeeRelation = recognizeeRelation;
        }

        public int getRecognizeeGender() {
            return recognizeeGender;
        }

        public void setRecognizeeGender(int recognizeeGender) {
            this.recognizeeGender = recognizeeGender;
        }

        public String getRecognizeeCerttype() {
            return recognizeeCerttype;
        }

        public void setRecognizeeCerttype(String recognizeeCerttype) {
            this.recognizeeCerttype = recognizeeCerttype;
        }

        public String getRecognizeeCertid() {
            return recognizeeCertid;
        }

        public void setRecognizeeCertid(String recognizeeCertid) {
            this.recognizeeCertid = recognizeeCertid;
        }

        public String getRecognizeeImpurl1() {
            return recognizeeImpurl1;
        }

        public void setRecognizeeImpurl1(String recognizeeImpurl1) {
            this.recognizeeImpurl1 = recognizeeImpurl1;
        }

    }
}
