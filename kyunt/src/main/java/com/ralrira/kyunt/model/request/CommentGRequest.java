/*
 * Mutable rating payload for a dispatch batch: five numeric scores plus text and batch
 * identifiers, serialized by Gson under the field names.
 */
package com.ralrira.kyunt.model.request;

public class CommentGRequest {
    /**
     * Boxed Integers, so an unrated score stays null instead of defaulting to 0; nothing here
     * limits the range, so any int, negative included, is sent as set.
     */
    private Integer cargoQuality, serviceQuality, transportEfficiency, transportSafety, satisfaction;
    /**
     * dispatchBatchCode and dispatchBatchId are stored independently; nothing keeps them
     * consistent with each other.
     */
    private String content, dispatchBatchCode, dispatchBatchId, id;

    public Integer getCargoQuality() {
        return cargoQuality;
    }

    public String getContent() {
        return content;
    }

    public String getDispatchBatchCode() {
        return dispatchBatchCode;
    }

    public String getDispatchBatchId() {
        return dispatchBatchId;
    }

    public String getId() {
        return id;
    }

    public Integer getSatisfaction() {
        return satisfaction;
    }

    public Integer getServiceQuality() {
        return serviceQuality;
    }

    public Integer getTransportEfficiency() {
        return transportEfficiency;
    }

    public Integer getTransportSafety() {
        return transportSafety;
    }

    public void setCargoQuality(Integer cargoQuality) {
        this.cargoQuality = cargoQuality;
    }

    /**
     * Content is sent verbatim; with a default Gson null drops the key while an empty string still
     * sends it.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setDispatchBatchCode(String dispatchBatchCode) {
        this.dispatchBatchCode = dispatchBatchCode;
    }

    public void setDispatchBatchId(String dispatchBatchId) {
        this.dispatchBatchId = dispatchBatchId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSatisfaction(Integer satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setServiceQuality(Integer serviceQuality) {
        this.serviceQuality = serviceQuality;
    }

    public void setTransportEfficiency(Integer transportEfficiency) {
        this.transportEfficiency = transportEfficiency;
    }

    public void setTransportSafety(Integer transportSafety) {
        this.transportSafety = transportSafety;
    }
}
