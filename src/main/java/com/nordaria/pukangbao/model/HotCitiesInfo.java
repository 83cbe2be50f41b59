/*
 * Models a response carrying a list of option entries on top of the fields inherited from
 * ErrorResponse. Each OptionTeamList0Bean pairs display and item values with numeric ids and an
 * order value. The classes only store values through getters and setters, with no lookup,
 * filtering or sorting.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

public class HotCitiesInfo extends ErrorResponse {


    /**
     * Null until set; the getter returns the stored reference unchanged.
     */
    private List<OptionTeamList0Bean> optionTeamList0;

    public List<OptionTeamList0Bean> getOptionTeamList0() {
        return optionTeamList0;
    }

    public void setOptionTeamList0(List<OptionTeamList0Bean> optionTeamList0) {
        this.optionTeamList0 = optionTeamList0;
    }

    /**
     * Static nested holder for one option entry; it can be built without an outer instance.
     */
    public static class OptionTeamList0Bean {

        /**
         * String fields default to null and int fields to 0 when the source supplies no value.
         */
        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        private String optionItemDiscription;
        private String optionItemValue;
        /**
         * Kept as given; nothing here orders the list by this value, so callers that need that
         * order must sort it themselves.
         */
        private int optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public String getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public String getOptionItemValue() {
            return optionItemValue;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public void setOptionItemDiscription(String optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(String optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }
}
