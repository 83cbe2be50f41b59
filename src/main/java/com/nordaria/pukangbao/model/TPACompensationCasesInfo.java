/*
 * Holds one compensation case: a single claim header (TPAPclaim) plus an ordered list of per-image
 * detail records (TPAPclaimDetail), and answers lookups over that list. Three helpers scan the
 * details in list order. isContainOssUrl and getPClaimCodeFromOssUrl match a detail by its
 * detailImgOssUrl, and tpaCompensationCasesInfoFromImageType filters details by image type into
 * ItemImageInfo objects. None of the helpers changes state; the header and the list are set from
 * outside through the setters. Each helper checks the detail list through ListUtil and returns
 * false, "" or an empty list when the list holds no details.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ParseUtil;
import com.nordaria.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TPACompensationCasesInfo extends ErrorResponse {

    /**
     * Claim header for the case; no helper in this class reads it, so it is only reached through
     * its getter and setter.
     */
    private TPAPclaim tpaPclaim;
    /**
     * Per-image detail records, checked through ListUtil before any helper iterates. Their order
     * matters because the lookups stop at the first match.
     */
    private List<TPAPclaimDetail> tpaPclaimDetail;

    /**
     * Static, so it can be called with a possibly null case object. It returns false for a null
     * case, an empty detail list, or an ossUrl that StringUtil.isNull rejects. Otherwise it
     * returns true as soon as one detail's detailImgOssUrl equals ossUrl exactly, using
     * case-sensitive String.equals. Example: details with urls "a" and "b" and an ossUrl of "b"
     * give true after checking two entries.
     */
    public static boolean isContainOssUrl(TPACompensationCasesInfo data, String ossUrl) {
        if (data != null && !ListUtil.isEmpty(data.getTpaPclaimDetail()) && !StringUtil.isNull(ossUrl)) {
            for (TPAPclaimDetail detail : data.getTpaPclaimDetail()) {
                // The isNotNull guard comes first because equals is called on the detail's url
                // here, not on the already-checked ossUrl.
                if (StringUtil.isNotNull(detail.getDetailImgOssUrl()) && detail.getDetailImgOssUrl().equals(ossUrl)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the pclaimDetailCode of the first detail whose detailImgOssUrl equals ossUrl; this
     * is not the header's pclaimCode. It returns "" when ossUrl fails the StringUtil check, when
     * the list is empty, or when nothing matches. A caller therefore cannot tell "no match" apart
     * from a matching detail whose code is itself "". With duplicate urls, the earlier detail in
     * the list wins.
     */
    public String getPClaimCodeFromOssUrl(String ossUrl) {
        if (StringUtil.isNotNull(ossUrl) && ListUtil.isNotEmpty(getTpaPclaimDetail())) {
            for (TPAPclaimDetail detail : getTpaPclaimDetail()) {
                // Calling equals on ossUrl, which is already checked, lets a detail with a null
                // url simply fail to match.
                if (ossUrl.equals(detail.getDetailImgOssUrl())) return detail.getPclaimDetailCode();
            }
        }
        return "";
    }

    public TPAPclaim getTpaPclaim() {
        return tpaPclaim;
    }

    public List<TPAPclaimDetail> getTpaPclaimDetail() {
        return tpaPclaimDetail;
    }

    public void setTpaPclaim(TPAPclaim tpaPclaim) {
        this.tpaPclaim = tpaPclaim;
    }

    public void setTpaPclaimDetail(List<TPAPclaimDetail> tpaPclaimDetail) {
        this.tpaPclaimDetail = tpaPclaimDetail;
    }

    /**
     * 获取某一格式的资源
     */
    public ArrayList<ItemImageInfo> tpaCompensationCasesInfoFromImageType(String type) {
        // A new list is built on every call, so callers may change it without touching this case.
        // An empty list, never null, comes back when there are no details or none match.
        ArrayList<ItemImageInfo> images = new ArrayList<>();
        List<TPACompensationCasesInfo.TPAPclaimDetail> mClaimsList = getTpaPclaimDetail();
        if (ListUtil.isNotEmpty(mClaimsList)) {
            for (TPACompensationCasesInfo.TPAPclaimDetail data : mClaimsList) {
                // Matches by exact string equality between the detail's image type and type. For
                // each match, the type string is parsed with ParseUtil.parseStringToInt and paired
                // with that detail's detailImgOssUrl. Example: type "2" with details typed "1",
                // "2", "2" yields two ItemImageInfo entries, each built from 2 and that detail's
                // url, in list order.
                if (data.getPclaimDetailImagetype().equals(type)) {
                    // Every entry built here carries the same parsed type and the constant true as
                    // its third argument; only the url varies between entries.
                    images.add(new ItemImageInfo(ParseUtil.parseStringToInt(type), data.getDetailImgOssUrl(), true));
                }
            }
        }
        return images;
    }

    /**
     * Claim header fields. The first group are public fields read and written directly; the rest
     * are private behind getters and setters. Many are typed Object, so whatever value is stored
     * is kept without conversion. A reader must check the runtime type before treating such a
     * value as a number or a string.
     */
    public static class TPAPclaim {
        public int pclaimRecognizeeid;
        public String recognizeeCerttype;
        public String recognizeeCertid;
        public int pclaimType;
        public String pclaimTpaClaimCode;
        public String payeeName;
        public String payeeCertid;
        public String pclaimEndtime;
        public String payeeBank;
        public String payeeBankAccount;
        public String pclaimMemo;
        public String recognizeeName;
        public int pclaimPayeeid;
        public String pclaimConclusion;

        /**
         * Turns each literal two-character backslash-n sequence in the memo into a real line
         * break. For example, a memo holding the characters a, \, n, b comes back as a, a line
         * break, b. It returns "" instead of the raw value when StringUtil.isNull rejects the
         * memo.
         */
        public String replacePClaimMemo() {
            if (StringUtil.isNull(pclaimMemo)) return "";
            return pclaimMemo.replace("\\n", "\n");
        }

        /**
         * The amount-like and code-like values from here on are held as Object; nothing in this
         * class converts or validates them.
         */
        private Object pclaimActualamt;
        private Object pclaimApprovedamt;
        private Object pclaimBatchcode;
        private String pclaimCardcode;
        private Object pclaimClaimcode;
        private String pclaimCode;
        private String pclaimCreatetime;
        private Object pclaimCreateuser;
        private Object pclaimDeductabtamt;
        private Object pclaimDeductamt;
        private String pclaimDeleted;
        private Object pclaimEffectiveamt;
        /**
         * Held as a double, while TpaInfo.RowsBean holds pclaimId as an int, so moving the value
         * between them needs an explicit conversion.
         */
        private double pclaimId;
        private Object pclaimInvoicenum;
        private Object pclaimLockedamt;
        private Object pclaimNotclaimamt;
        private Object pclaimPersonageamt;
        private Object pclaimPersoncertno;
        private Object pclaimPersoncerttype;
        private String pclaimPersoncode;
        private String pclaimPersonname;
        private Object pclaimRatios;
        private Object pclaimRefcode;
        private Object pclaimRuleClaimratio;
        private Object pclaimSlipcode;
        /**
         * A plain int with no constants or range checks defined here, so an unset header also
         * reports 0.
         */
        private int pclaimStatus;
        private String pclaimTerminal;
        private Object pclaimTotalamt;
        private String pclaimUpdatetime;
        private Object pclaimUpdateuser;
        private String pclaimUploadtime;

        public Object getPclaimActualamt() {
            return pclaimActualamt;
        }

        public Object getPclaimApprovedamt() {
            return pclaimApprovedamt;
        }

        public Object getPclaimBatchcode() {
            return pclaimBatchcode;
        }

        public String getPclaimCardcode() {
            return pclaimCardcode;
        }

        public Object getPclaimClaimcode() {
            return pclaimClaimcode;
        }

        public String getPclaimCode() {
            return pclaimCode;
        }

        public String getPclaimCreatetime() {
            return pclaimCreatetime;
        }

        public Object getPclaimCreateuser() {
            return pclaimCreateuser;
        }

        public Object getPclaimDeductabtamt() {
            return pclaimDeductabtamt;
        }

        public Object getPclaimDeductamt() {
            return pclaimDeductamt;
        }

        public String getPclaimDeleted() {
            return pclaimDeleted;
        }

        public Object getPclaimEffectiveamt() {
            return pclaimEffectiveamt;
        }

        public double getPclaimId() {
            return pclaimId;
        }

        public Object getPclaimInvoicenum() {
            return pclaimInvoicenum;
        }

        public Object getPclaimLockedamt() {
            return pclaimLockedamt;
        }

        public Object getPclaimNotclaimamt() {
            return pclaimNotclaimamt;
        }

        public Object getPclaimPersonageamt() {
            return pclaimPersonageamt;
        }

        public Object getPclaimPersoncertno() {
            return pclaimPersoncertno;
        }

        public Object getPclaimPersoncerttype() {
            return pclaimPersoncerttype;
        }

        public String getPclaimPersoncode() {
            return pclaimPersoncode;
        }

        public String getPclaimPersonname() {
            return pclaimPersonname;
        }

        public Object getPclaimRatios() {
            return pclaimRatios;
        }

        public Object getPclaimRefcode() {
            return pclaimRefcode;
        }

        public Object getPclaimRuleClaimratio() {
            return pclaimRuleClaimratio;
        }

        public Object getPclaimSlipcode() {
            return pclaimSlipcode;
        }

        public int getPclaimStatus() {
            return pclaimStatus;
        }

        public String getPclaimTerminal() {
            return pclaimTerminal;
        }

        public Object getPclaimTotalamt() {
            return pclaimTotalamt;
        }

        public String getPclaimUpdatetime() {
            return pclaimUpdatetime;
        }

        public Object getPclaimUpdateuser() {
            return pclaimUpdateuser;
        }

        public String getPclaimUploadtime() {
            return pclaimUploadtime;
        }

        public void setPclaimActualamt(Object pclaimActualamt) {
            this.pclaimActualamt = pclaimActualamt;
        }

        public void setPclaimApprovedamt(Object pclaimApprovedamt) {
            this.pclaimApprovedamt = pclaimApprovedamt;
        }

        public void setPclaimBatchcode(Object pclaimBatchcode) {
            this.pclaimBatchcode = pclaimBatchcode;
        }

        public void setPclaimCardcode(String pclaimCardcode) {
            this.pclaimCardcode = pclaimCardcode;
        }

        public void setPclaimClaimcode(Object pclaimClaimcode) {
            this.pclaimClaimcode = pclaimClaimcode;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimCreatetime(String pclaimCreatetime) {
            this.pclaimCreatetime = pclaimCreatetime;
        }

        public void setPclaimCreateuser(Object pclaimCreateuser) {
            this.pclaimCreateuser = pclaimCreateuser;
        }

        public void setPclaimDeductabtamt(Object pclaimDeductabtamt) {
            this.pclaimDeductabtamt = pclaimDeductabtamt;
        }

        public void setPclaimDeductamt(Object pclaimDeductamt) {
            this.pclaimDeductamt = pclaimDeductamt;
        }

        public void setPclaimDeleted(String pclaimDeleted) {
            this.pclaimDeleted = pclaimDeleted;
        }

        public void setPclaimEffectiveamt(Object pclaimEffectiveamt) {
            this.pclaimEffectiveamt = pclaimEffectiveamt;
        }

        public void setPclaimId(double pclaimId) {
            this.pclaimId = pclaimId;
        }

        public void setPclaimInvoicenum(Object pclaimInvoicenum) {
            this.pclaimInvoicenum = pclaimInvoicenum;
        }

        public void setPclaimLockedamt(Object pclaimLockedamt) {
            this.pclaimLockedamt = pclaimLockedamt;
        }

        public void setPclaimNotclaimamt(Object pclaimNotclaimamt) {
            this.pclaimNotclaimamt = pclaimNotclaimamt;
        }

        public void setPclaimPersonageamt(Object pclaimPersonageamt) {
            this.pclaimPersonageamt = pclaimPersonageamt;
        }

        public void setPclaimPersoncertno(Object pclaimPersoncertno) {
            this.pclaimPersoncertno = pclaimPersoncertno;
        }

        public void setPclaimPersoncerttype(Object pclaimPersoncerttype) {
            this.pclaimPersoncerttype = pclaimPersoncerttype;
        }

        public void setPclaimPersoncode(String pclaimPersoncode) {
            this.pclaimPersoncode = pclaimPersoncode;
        }

        public void setPclaimPersonname(String pclaimPersonname) {
            this.pclaimPersonname = pclaimPersonname;
        }

        public void setPclaimRatios(Object pclaimRatios) {
            this.pclaimRatios = pclaimRatios;
        }

        public void setPclaimRefcode(Object pclaimRefcode) {
            this.pclaimRefcode = pclaimRefcode;
        }

        public void setPclaimRuleClaimratio(Object pclaimRuleClaimratio) {
            this.pclaimRuleClaimratio = pclaimRuleClaimratio;
        }

        public void setPclaimSlipcode(Object pclaimSlipcode) {
            this.pclaimSlipcode = pclaimSlipcode;
        }

        public void setPclaimStatus(int pclaimStatus) {
            this.pclaimStatus = pclaimStatus;
        }

        public void setPclaimTerminal(String pclaimTerminal) {
            this.pclaimTerminal = pclaimTerminal;
        }

        public void setPclaimTotalamt(Object pclaimTotalamt) {
            this.pclaimTotalamt = pclaimTotalamt;
        }

        public void setPclaimUpdatetime(String pclaimUpdatetime) {
            this.pclaimUpdatetime = pclaimUpdatetime;
        }

        public void setPclaimUpdateuser(Object pclaimUpdateuser) {
            this.pclaimUpdateuser = pclaimUpdateuser;
        }

        public void setPclaimUploadtime(String pclaimUploadtime) {
            this.pclaimUploadtime = pclaimUploadtime;
        }
    }

    /**
     * One image record of the claim. detailImgOssUrl is the key for the outer class's url lookups,
     * pclaimDetailImagetype is the key for type filtering, and pclaimDetailCode is the value
     * getPClaimCodeFromOssUrl returns. The other fields are only stored and exposed.
     */
    public static class TPAPclaimDetail {
        /**
         * Held as a double, unlike the int pclaimDetailId in TpaDetailInfo.RowsBean.
         */
        private double pclaimDetailId;
        private String pclaimDetailCode;
        private String pclaimCode;
        private String pclaimDetailCardcode;
        private String pclaimDetailPersoncode;
        private String pclaimDetailImagetype;
        private String pclaimDetailImgurl;
        /**
         * This flag and the status below are plain ints with no meaning assigned in this class; an
         * unset record reports 0 for both.
         */
        private int pclaimDetailImagedeleted;
        private int pclaimDetailStatus;
        private String detailImgOssUrl;

        public String getDetailImgOssUrl() {
            return detailImgOssUrl;
        }

        public String getPclaimCode() {
            return pclaimCode;
        }

        public String getPclaimDetailCardcode() {
            return pclaimDetailCardcode;
        }

        public String getPclaimDetailCode() {
            return pclaimDetailCode;
        }

        public double getPclaimDetailId() {
            return pclaimDetailId;
        }

        public int getPclaimDetailImagedeleted() {
            return pclaimDetailImagedeleted;
        }

        public String getPclaimDetailImagetype() {
            return pclaimDetailImagetype;
        }

        public String getPclaimDetailImgurl() {
            return pclaimDetailImgurl;
        }

        public String getPclaimDetailPersoncode() {
            return pclaimDetailPersoncode;
        }

        public int getPclaimDetailStatus() {
            return pclaimDetailStatus;
        }

        public void setDetailImgOssUrl(String detailImgOssUrl) {
            this.detailImgOssUrl = detailImgOssUrl;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimDetailCardcode(String pclaimDetailCardcode) {
            this.pclaimDetailCardcode = pclaimDetailCardcode;
        }

        public void setPclaimDetailCode(String pclaimDetailCode) {
            this.pclaimDetailCode = pclaimDetailCode;
        }

        public void setPclaimDetailId(double pclaimDetailId) {
            this.pclaimDetailId = pclaimDetailId;
        }

        public void setPclaimDetailImagedeleted(int pclaimDetailImagedeleted) {
            this.pclaimDetailImagedeleted = pclaimDetailImagedeleted;
        }

        public void setPclaimDetailImagetype(String pclaimDetailImagetype) {
            this.pclaimDetailImagetype = pclaimDetailImagetype;
        }

        public void setPclaimDetailImgurl(String pclaimDetailImgurl) {
            this.pclaimDetailImgurl = pclaimDetailImgurl;
        }

        public void setPclaimDetailPersoncode(String pclaimDetailPersoncode) {
            this.pclaimDetailPersoncode = pclaimDetailPersoncode;
        }

        public void setPclaimDetailStatus(int pclaimDetailStatus) {
            this.pclaimDetailStatus = pclaimDetailStatus;
        }
    }
}
