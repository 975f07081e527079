package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CarTypeInfo (Gson bean).
 */
public class CarTypeInfo implements Serializable {
}
