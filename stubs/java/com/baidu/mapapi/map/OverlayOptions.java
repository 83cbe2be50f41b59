package com.baidu.mapapi.map;

/** Stand-in for the unserved Baidu Map SDK: the description of an overlay to add to a map. */
public abstract class OverlayOptions {
    abstract Overlay create(BaiduMap map);
}
