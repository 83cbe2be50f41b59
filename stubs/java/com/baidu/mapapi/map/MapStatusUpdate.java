package com.baidu.mapapi.map;

/** Stand-in for the unserved Baidu Map SDK: a change of the map status. */
public class MapStatusUpdate {
    private final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    MapStatus apply(MapStatus current) {
        return status;
    }
}
