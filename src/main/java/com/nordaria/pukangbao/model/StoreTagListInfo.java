package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The shop tags to filter by. optionItemValue is a bit value: the selected ones are summed.
 */
public class StoreTagListInfo extends ErrorResponse {

    private List<OptionItemsBean> optionItems;

    public List<OptionItemsBean> getOptionItems() {
        return optionItems;
    }

    public static class OptionItemsBean {
        private String optionDisplayValue;
        private String optionItemValue;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionItemValue() {
            return optionItemValue;
        }
    }
}
