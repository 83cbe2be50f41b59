/*
 * Holds the create-order reply: orderCode addresses the pay-URL request and the other three fields
 * form its body.
 */
package com.nordaria.pukangbao.home.function.dentist;

import java.io.Serializable;

public class ShopOrderBean implements Serializable {
    private static final long serialVersionUID = -4781885890612828624L;
    public String orderCode;

    public String localCode;
    public String serviceName;
    public String htmlCode;

}
