/*
 * Response model adding an integer id to the ErrorResponse fields.
 */
package com.nordaria.pukangbao.personal.order;

import com.nordaria.pukangbao.model.ErrorResponse;

public class UserRightInfo extends ErrorResponse{

    public int id;

}
