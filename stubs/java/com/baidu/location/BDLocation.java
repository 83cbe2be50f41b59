/*
 * Holds one fix in plain fields; locType marks success or failure.
 */
package com.baidu.location;

/**
 * Stand-in for the unserved Baidu Location SDK: one position fix, or a failure told by its
 * location type.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private String city;
    private int locType;
    private String locTypeDescription;
    private float radius;
    private float direction;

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

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public void setLocTypeDescription(String locTypeDescription) {
        this.locTypeDescription = locTypeDescription;
    }

    /**
     * Radius and direction have no setters here, so they stay 0, unlike the SDK's class.
     */
    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }
}
