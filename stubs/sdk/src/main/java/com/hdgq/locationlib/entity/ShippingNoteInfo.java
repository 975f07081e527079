// Stand-in for the hdgq locationlib (national freight platform location-reporting SDK): ShippingNoteInfo (one waybill being reported).
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {

    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private String endCountrySubdivisionCode;
    private Double startLongitude;
    private Double startLatitude;
    private Double endLongitude;
    private Double endLatitude;
    private String startLocationText;
    private String endLocationText;
    private String vehicleNumber;
    private String driverName;
    private long interval;

    public String getShippingNoteNumber() { return shippingNoteNumber; }

    public void setShippingNoteNumber(String shippingNoteNumber) { this.shippingNoteNumber = shippingNoteNumber; }

    public String getSerialNumber() { return serialNumber; }

    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }

    public String getStartCountrySubdivisionCode() { return startCountrySubdivisionCode; }

    public void setStartCountrySubdivisionCode(String code) { this.startCountrySubdivisionCode = code; }

    public String getEndCountrySubdivisionCode() { return endCountrySubdivisionCode; }

    public void setEndCountrySubdivisionCode(String code) { this.endCountrySubdivisionCode = code; }

    public Double getStartLongitude() { return startLongitude; }

    public void setStartLongitude(Double startLongitude) { this.startLongitude = startLongitude; }

    public Double getStartLatitude() { return startLatitude; }

    public void setStartLatitude(Double startLatitude) { this.startLatitude = startLatitude; }

    public Double getEndLongitude() { return endLongitude; }

    public void setEndLongitude(Double endLongitude) { this.endLongitude = endLongitude; }

    public Double getEndLatitude() { return endLatitude; }

    public void setEndLatitude(Double endLatitude) { this.endLatitude = endLatitude; }

    public String getStartLocationText() { return startLocationText; }

    public void setStartLocationText(String startLocationText) { this.startLocationText = startLocationText; }

    public String getEndLocationText() { return endLocationText; }

    public void setEndLocationText(String endLocationText) { this.endLocationText = endLocationText; }

    public String getVehicleNumber() { return vehicleNumber; }

    public void setVehicleNumber(String vehicleNumber) { this.vehicleNumber = vehicleNumber; }

    public String getDriverName() { return driverName; }

    public void setDriverName(String driverName) { this.driverName = driverName; }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }
}
