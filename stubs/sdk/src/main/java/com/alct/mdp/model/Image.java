// Stand-in for the ALCT MDP (logistics location collection) SDK: Image.
package com.alct.mdp.model;

public class Image {

    private String fileName;
    private String fileExt;
    private String fileData;
    private String location;
    private double baiduLatitude;
    private double baiduLongitude;
    private String time;
    private String imageTakenDate;

    public void setFileName(String fileName) { this.fileName = fileName; }

    public void setFileExt(String fileExt) { this.fileExt = fileExt; }

    public String getFileData() { return fileData; }

    public void setFileData(String fileData) { this.fileData = fileData; }

    public void setLocation(String location) { this.location = location; }

    public void setBaiduLatitude(double baiduLatitude) { this.baiduLatitude = baiduLatitude; }

    public void setBaiduLongitude(double baiduLongitude) { this.baiduLongitude = baiduLongitude; }

    public void setTime(String time) { this.time = time; }

    public void setImageTakenDate(String imageTakenDate) { this.imageTakenDate = imageTakenDate; }
}
