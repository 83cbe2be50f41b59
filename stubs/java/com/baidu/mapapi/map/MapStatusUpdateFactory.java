package com.baidu.mapapi.map;

/** Stand-in for the unserved Baidu Map SDK: makes map status changes. */
public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
