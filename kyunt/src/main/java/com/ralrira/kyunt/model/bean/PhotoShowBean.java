package com.ralrira.kyunt.model.bean;

/**
 * A photo shown in a result grid: its url and the caption (type) under it.
 */
public class PhotoShowBean {
    public String url;
    public String type;
}
