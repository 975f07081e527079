/*
 * Payload of one driver id plus an array of vehicle ids; the fields are public, so direct writes
 * bypass the setters.
 */
package com.ralrira.kyunt.model.request;

public class DeleteCarRequest {
    public String[] vehicleIds;
    public String driverId;

    public String getDriverId() {
        return driverId;
    }

    public String[] getVehicleIds() {
        return vehicleIds;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setVehicleIds(String[] vehicleIds) {
        this.vehicleIds = vehicleIds;
    }
}
