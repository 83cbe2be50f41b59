/*
 * Adds nothing to ErrorResponse and serves as a distinct type for one response.
 */
package com.nordaria.pukangbao.model;

public class PayInfo extends ErrorResponse {
}
