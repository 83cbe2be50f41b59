package com.nordaria.pukangbao.common.manager;

/**
 * A position as the app keeps it: latitude, longitude and the city name.
 */
public class LocationInfo {
    private double latitude;
    private double longitude;
    private String city;

    /** A position with no city, as a map point gives it. */
    public static LocationInfo from(double longitude, double latitude) {
        LocationInfo info = new LocationInfo();
        info.longitude = longitude;
        info.latitude = latitude;
        return info;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
