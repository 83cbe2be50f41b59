package com.galmenix.android.sdk.module.rts.command;

import java.io.Serializable;
import java.util.List;

/**
 * One whiteboard command: its name ("Start", "Curve", "End") and its parameters in order.
 */
public class Command implements Serializable {
    public String command;
    public List<String> param;
}
