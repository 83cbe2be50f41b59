/*
 * Response type whose integer data picks a slip type; isShowSign is true only for 1 or 2, the
 * values named by SLIP_TYPE_RUITAI and SLIP_TYPE_TAIBAOSHOU.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import com.nordaria.pukangbao.model.ErrorResponse;

public class SignBean  extends ErrorResponse {
    private static final long serialVersionUID = 6929330021585753851L;
    //1为睿泰  2为太保寿
    public int data;

    public boolean isRuiTai() {
        return data == 1;
    }

    public boolean isTaiBaoShou() {
        return data == 2;
    }

    public static final int SLIP_TYPE_RUITAI = 1, SLIP_TYPE_TAIBAOSHOU = 2;

    public boolean isShowSign(){
        return isRuiTai() || isTaiBaoShou();
    }
}
