/*
 * Serializable holder with a single public jumpUrl field and no accessors.
 */
package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * 支付接口返回的
 */

public class H5PayBean implements Serializable {

    public String jumpUrl;
}
