package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Stand-in for the unserved Baidu Map SDK: a marker on a map. */
public class Marker extends Overlay {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    Marker(BaiduMap map, LatLng position, String title, BitmapDescriptor icon) {
        super(map);
        this.position = position;
        this.title = title;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
