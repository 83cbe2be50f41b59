/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.nordaria.pkweb.handler;

public interface NativeHandler {

}
