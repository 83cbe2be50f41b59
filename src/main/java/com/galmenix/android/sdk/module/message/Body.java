/*
 * Parses a JSON message with Gson into its command and orderId fields; on any parse exception it
 * logs the error and returns an empty Body.
 */
package com.galmenix.android.sdk.module.message;

import util.log.core.Logger;

import com.google.gson.Gson;

import java.io.Serializable;

public class Body implements Serializable{
    public String command;
    public String orderId;

    public static Body get(String json) {
        try {
            return new Gson().fromJson(json, Body.class);
        }catch (Exception e) {
            Logger.log("HH:Parser body json error:" + e.getLocalizedMessage());
            return new Body();
        }
    }
}
