/*
 * Option list response for visit types. Each item has a code, a value and a separate display text,
 * so a screen can show one string while keeping the code and value apart.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The visit types of a hospital registration (option group "registVisitType").
 */
public class AppointmentHospitalTypeInfo extends ErrorResponse {

    private List<OptionItemsBean> optionItems;

    public List<OptionItemsBean> getOptionItems() {
        return optionItems;
    }

    public static class OptionItemsBean {
        private String optionItemCode;
        private String optionItemValue;
        /**
         * Kept apart from optionItemValue, so the shown text may differ from the stored value.
         */
        private String optionDisplayValue;

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public String getOptionItemValue() {
            return optionItemValue;
        }

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }
    }
}
