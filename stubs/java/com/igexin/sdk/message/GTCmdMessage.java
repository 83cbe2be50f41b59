package com.igexin.sdk.message;

/** Stand-in (Getui push SDK): the result of a command sent to the push service. */
public class GTCmdMessage {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
