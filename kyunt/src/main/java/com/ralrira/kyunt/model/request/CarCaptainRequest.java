package com.ralrira.kyunt.model.request;

public class CarCaptainRequest {
    private String driverId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
