/*
 * Stand-in for the Tencent IM SDK's user profile (see V2TIMManager), passed to
 * V2TIMSDKListener.onSelfInfoUpdated.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
