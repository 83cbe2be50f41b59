package com.baidu.mapapi.map;

/** Stand-in for the unserved Baidu Map SDK: something added on a map, until removed. */
public class Overlay {
    private final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
