package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DictionaryInfo (Gson bean).
 */
public class DictionaryInfo implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
