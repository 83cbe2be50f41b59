/*
 * Turns the call-state strings that TelephonyManager broadcasts into a PhoneCallStateEnum and
 * reports when a call has been connected. handleCallState keeps the previous raw state in
 * callStateCode so an off-hook can be told apart: off-hook after ringing is an answered incoming
 * call, and off-hook after idle is an outgoing call. Either connected state triggers the one
 * registered DialingCallback. All callers share the single instance and its state through
 * getInstance.
 */
package com.galmenix.android.sdk.module.receiver;

import android.telephony.TelephonyManager;
import android.util.Log;

public class PhoneCallStateObserver {
    /**
     * The holder class is loaded on the first call, so the instance is created lazily and only
     * once.
     */
    public static PhoneCallStateObserver getInstance() {
        return SingletonHolder.instance;
    }

    //主要存储上次电话来电状态的code，用于判断是否接通电话
    private int callStateCode = 0;

    private PhoneCallStateEnum callState = PhoneCallStateEnum.IDLE;

    private DialingCallback dialingCallback;

    private void notifyDialing() {
        if(callState == PhoneCallStateEnum.DIALING_IN || callState == PhoneCallStateEnum.DIALING_OUT) {
            if(dialingCallback != null) dialingCallback.onDialing();
        }
    }

    /**
     * Passing set as false clears the callback whatever is passed in; only one callback is held,
     * so a new one replaces the old.
     */
    public void setDialingCallback(DialingCallback dialingCallback, boolean set) {
        this.dialingCallback = set ? dialingCallback : null;
    }

    public void handleCallState(String rstate) {
        Log.i("PhoneCallStateObserver", "onCallStateChanged, now state =" + rstate);
        // An unrecognised state string leaves callStateCode unchanged and reports IDLE.
        PhoneCallStateEnum curState = PhoneCallStateEnum.IDLE;
        if (TelephonyManager.EXTRA_STATE_IDLE.equals(rstate)) {
            //无任何状态时
            callStateCode = 0;
            curState = PhoneCallStateEnum.IDLE;
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equals(rstate)) {
            //来电
            callStateCode = 1;
            curState = PhoneCallStateEnum.INCOMING_CALL;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(rstate)) {
            //接通电话
            int lastCallStateCode = callStateCode;
            //更新状态
            callStateCode = 2;
            // If the previous code was already 2, as with off-hook twice in a row, neither branch
            // runs and the state stays IDLE, so no callback fires.
            if (lastCallStateCode == 1) {
                //接听来电
                curState = PhoneCallStateEnum.DIALING_IN;
            } else if (lastCallStateCode == 0) {
                //拨号出去
                curState = PhoneCallStateEnum.DIALING_OUT;
            }
        }
        callState = curState;
        notifyDialing();
    }

    private static class SingletonHolder {
        public static final PhoneCallStateObserver instance = new PhoneCallStateObserver();
    }

    public enum PhoneCallStateEnum {
        //没有任何状态
        IDLE,
        //来电
        INCOMING_CALL,
        //接通电话(主叫)
        DIALING_OUT,
        //接通电话（被叫）
        DIALING_IN,
    }


    public interface DialingCallback {
        void onDialing();
    }
}
