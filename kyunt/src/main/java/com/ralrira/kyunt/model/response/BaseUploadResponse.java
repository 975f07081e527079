package com.ralrira.kyunt.model.response;

import java.io.Serializable;

/**
 * One uploaded file as the OSS upload returns it; the OCR results extend it.
 */
public class BaseUploadResponse implements Serializable {
    public String id;
    public String url;
}
