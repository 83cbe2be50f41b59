/*
 * One point of a remote drawing stroke, built from a Command by unpack: step 1 starts a stroke, 2
 * adds a curve point and 3 ends it. Start can also carry a size style and a colour string, which
 * getFontSize and getColor turn into a stroke width and a colour int, with fallbacks.
 */
package com.galmenix.android.sdk.module.rts.doodle;

import android.graphics.Color;
import android.text.TextUtils;

import util.log.core.Logger;

import com.galmenix.android.sdk.module.rts.command.Command;

import java.io.Serializable;

public class Transaction implements Serializable {
    public byte step = 1;
    public float x = 0;
    public float y = 0;
    private int sizeStyle = 2;
    private byte style = 1;
    private String color;

    public Transaction() {
    }

    public Transaction(byte step, float x, float y) {
        this.step = step;
        this.x = x;
        this.y = y;
    }

    public static Transaction unpack(Command command) {
        try{
            Transaction tmp = new Transaction();
            String subCommand = null;
            // A command without params leaves subCommand null, so Start then sets only the step.
            if(command.param != null && !command.param.isEmpty()) subCommand = command.param.get(0);
            switch (command.command) {
                case "Start":
                    tmp.step = 1;
                    if(TextUtils.equals(subCommand, "Curve")) {
                        tmp.x = Float.parseFloat(command.param.get(1));
                        tmp.y = Float.parseFloat(command.param.get(2));
                        // Size style and colour need five params, e.g. [Curve, 10.5, 20, 3,
                        // #00FF00] gives x 10.5, y 20, sizeStyle 3 and colour #00FF00; with fewer,
                        // the default size style 2 and red stay.
                        if (command.param.size() > 4) {
                            tmp.sizeStyle = Integer.parseInt(command.param.get(3));
                            tmp.color = command.param.get(4);
                        }
                    }
                    break;
                case "Curve":
                    tmp.step = 2;
                    tmp.x = Float.parseFloat(command.param.get(0));
                    tmp.y = Float.parseFloat(command.param.get(1));
                    break;
                case "End":
                    tmp.step = 3;
                    break;
            }
            // An unknown command returns a default Transaction at step 1 with x and y of 0.
            return tmp;
        } catch (Exception e) {
            Logger.log(e.getMessage());
            // Missing params, bad numbers or a null command name all end here and yield null.
            return null;
        }
    }

    public int getColor() {
        if(TextUtils.isEmpty(color)) return Color.RED;
        try{
            return Color.parseColor(color);
        }catch (Exception e) {
            Logger.log("COLOR ERROR");
        }
        return Color.RED;
    }

    public int getFontSize() {
        int size;
        // Style 1 gives 3, 2 (the default) gives 8, 3 gives 12, and anything else gives 6.
        switch (sizeStyle) {
            case 1:
                size = 3;
                break;
            case 2:
                size = 8;
                break;
            case 3:
                size = 12;
                break;
            default:
                size = 6;
                break;
        }
        return size;
    }
}
