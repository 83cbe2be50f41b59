/*
 * Marker type with no methods, accepted by MessageRouter.addObserver.
 */
package com.galmenix.android.sdk.module.message;

public interface MessageObserver {

}
