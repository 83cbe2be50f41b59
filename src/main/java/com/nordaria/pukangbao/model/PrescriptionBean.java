package com.nordaria.pukangbao.model;

/**
 * Whether the card holder has a prescription in force.
 */
public class PrescriptionBean extends ErrorResponse {

    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
