package com.baidu.mapapi.map;

/** Stand-in for the unserved Baidu Map SDK: a marker icon, by its drawable resource. */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
