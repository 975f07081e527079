package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * FileInfo (Gson bean).
 */
public class FileInfo implements Serializable {
}
