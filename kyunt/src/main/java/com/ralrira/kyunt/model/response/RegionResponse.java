package com.ralrira.kyunt.model.response;

/**
 * A province, city or district; level 0, 1 or 2.
 */
public class RegionResponse {
    public String id;
    public String name;
    public int level;
}
