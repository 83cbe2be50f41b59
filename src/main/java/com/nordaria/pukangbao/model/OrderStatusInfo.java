/*
 * Lists, per policy field, whether it should be visible: each ShowListBean pairs a field key in
 * slipFieldShow with a boolean flag.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * Which policy fields are shown (e.g. "DDH").
 */
public class OrderStatusInfo extends ErrorResponse {

    private List<ShowListBean> showList;

    public List<ShowListBean> getShowList() {
        return showList;
    }

    public static class ShowListBean {
        private String slipFieldShow;
        private boolean isShow;

        public String getSlipFieldShow() {
            return slipFieldShow;
        }

        /**
         * The getter is named isIsShow because the field itself is already called isShow.
         */
        public boolean isIsShow() {
            return isShow;
        }
    }
}
