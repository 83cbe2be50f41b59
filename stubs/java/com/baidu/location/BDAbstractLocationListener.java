package com.baidu.location;

/** Stand-in (Baidu Location SDK): receives the fixes of a LocationClient. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
