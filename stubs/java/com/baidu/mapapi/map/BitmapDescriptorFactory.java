package com.baidu.mapapi.map;

/** Stand-in for the unserved Baidu Map SDK: makes marker icons. */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
