package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * CarLengthInfo (Gson bean).
 */
public class CarLengthInfo implements Serializable {
}
