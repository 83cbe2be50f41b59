/*
 * Stand-in for the Tencent IM SDK's init options (see V2TIMManager); the defaults are used.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
