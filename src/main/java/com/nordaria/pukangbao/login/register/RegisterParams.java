/*
 * Serializable bag of registration form fields, filled through RegisterViewModel.getParams and
 * read by buildRegisterJson.
 */
package com.nordaria.pukangbao.login.register;

import java.io.Serializable;

public class RegisterParams implements Serializable {

    public String idCardName;
    public String idCardNumber;
    public String idCardEffectiveStartDate;
    public String idCardEffectiveEndDate;
    public String password;
    public String captcha;
    public String phoneNumber;

}
