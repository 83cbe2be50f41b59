/*
 * Models a response that lists policy slips on top of the fields inherited from ErrorResponse,
 * plus a boolean display flag. Each SlipListBean stores its dates as strings and turns them into
 * date-only text through DateUtils. formatEndDate compares the parsed end date against a
 * far-future marker built once per bean by getForeverDate, so callers can show a placeholder for
 * open-ended slips.
 */
package com.nordaria.pukangbao.model;

import com.nordaria.utils.DateUtils;
import com.nordaria.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InsuranceInfo extends ErrorResponse {

    private boolean slipFieldShowChange;
    private List<SlipListBean> slipList;

    public List<SlipListBean> getSlipList() {
        return slipList;
    }

    public boolean isSlipFieldShowChange() {
        return slipFieldShowChange;
    }

    public void setSlipFieldShowChange(boolean slipFieldShowChange) {
        this.slipFieldShowChange = slipFieldShowChange;
    }

    public void setSlipList(List<SlipListBean> slipList) {
        this.slipList = slipList;
    }

    public static class SlipListBean {

        /**
         * Built lazily by getForeverDate and cached per bean instance, not shared across beans.
         */
        private Date foreverDate = null;

        /**
         * Public fields, read and written directly rather than through accessors.
         */
        public String status;
        public double useAmt;

        /**
         * 2999-01-01 00:00:00, used as the "no end date" marker
         */
        private Date getForeverDate() {
            if (foreverDate == null) {
                // Calendar months are zero-based, so 0 here is January.
                Calendar cl = Calendar.getInstance();
                cl.set(2999, 0, 1, 0, 0, 0);
                // Calendar.getInstance starts from the current time; without clearing the
                // milliseconds the marker would carry them and differ from run to run.
                cl.set(Calendar.MILLISECOND, 0);
                foreverDate = cl.getTime();
            }

            return foreverDate;
        }

        public String formatBeginDate() {
            // Converts from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd, dropping the time part; unlike
            // formatEndDate it passes beginDate to DateUtils without an emptiness check first.
            return DateUtils.dateStrFormatChange(beginDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        }

        public String formatEndDate() {
            // When StringUtil.isNullStrict rejects endDate the result is an empty string, and no
            // parsing is attempted.
            if (StringUtil.isNullStrict(endDate)) {
                return "";
            }

            // Parses endDate with the full date-time pattern and returns "--" when
            // DateUtils.compareTwoDate returns true for the marker and that parsed date; otherwise
            // the date-only form is returned.
            if (DateUtils.compareTwoDate(getForeverDate(), DateUtils.getDateByString(endDate, "yyyy-MM-dd HH:mm:ss"))) {
                return "--";
            } else {
                return DateUtils.dateStrFormatChange(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            }
        }

        private String beginDate;
        private String coreName;
        private double currAmt;
        private String endDate;
        private String insuName;
        private String slipCode;

        public String getBeginDate() {
            return beginDate;
        }

        public String getCoreName() {
            return coreName;
        }

        public double getCurrAmt() {
            return currAmt;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getInsuName() {
            return insuName;
        }

        public String getSlipCode() {
            return slipCode;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setCoreName(String coreName) {
            this.coreName = coreName;
        }

        public void setCurrAmt(double currAmt) {
            this.currAmt = currAmt;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setInsuName(String insuName) {
            this.insuName = insuName;
        }

        public void setSlipCode(String slipCode) {
            this.slipCode = slipCode;
        }
    }
}
