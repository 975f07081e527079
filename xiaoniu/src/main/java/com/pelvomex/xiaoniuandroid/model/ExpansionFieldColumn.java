package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * Value of a custom (expansion) field sent with a document (Gson bean).
 */
public class ExpansionFieldColumn implements Serializable {
    private String columnID;
    private String columnName;
    private String columnValue;
    private String type;

    public String getColumnID() {
        return columnID;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnValue() {
        return columnValue;
    }

    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

    public String getType() {
        return type;
    }
}
