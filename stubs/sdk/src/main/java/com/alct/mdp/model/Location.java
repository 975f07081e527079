// Stand-in for the ALCT MDP (logistics location collection) SDK: Location.
package com.alct.mdp.model;

public class Location {

    private double baiduLatitude;
    private double baiduLongitude;
    private String location;
    private String time;

    public double getBaiduLatitude() { return baiduLatitude; }

    public void setBaiduLatitude(double baiduLatitude) { this.baiduLatitude = baiduLatitude; }

    public double getBaiduLongitude() { return baiduLongitude; }

    public void setBaiduLongitude(double baiduLongitude) { this.baiduLongitude = baiduLongitude; }

    public String getLocation() { return location; }

    public void setLocation(String location) { this.location = location; }

    public String getTime() { return time; }

    public void setTime(String time) { this.time = time; }
}
