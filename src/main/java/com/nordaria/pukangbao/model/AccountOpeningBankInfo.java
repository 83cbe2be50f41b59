package com.nordaria.pukangbao.model;

import java.util.List;

/**
 * The names of the banks a payee account can be opened at.
 */
public class AccountOpeningBankInfo extends ErrorResponse {

    private List<String> row;

    public List<String> getRow() {
        return row;
    }
}
