/*
 * Immutable event carrying a longitude, a latitude and an int type.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * EventBus 事件: 定位成功后发出经纬度
 */
public class LocationEvent {

    private double longitude;
    private double latitude;
    private int type;

    /**
     * Longitude comes first, then latitude; both are double, so swapped arguments compile without
     * any error.
     */
    public LocationEvent(double longitude, double latitude, int type) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getType() {
        return type;
    }
}
