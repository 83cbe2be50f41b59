/*
 * Exposes one list of OptionTeamBean entries under the key optionTeamList0; the list may be null.
 */
package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The shop types (option team 0).
 */
public class StoreTypeInfo extends ErrorResponse {

    private List<OptionTeamBean> optionTeamList0;

    public List<OptionTeamBean> getOptionTeamList0() {
        return optionTeamList0;
    }
}
