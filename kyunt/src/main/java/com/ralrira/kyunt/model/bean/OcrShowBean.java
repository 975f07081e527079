/*
 * Pairs an info string with an int demoImg in two public fields.
 */
package com.ralrira.kyunt.model.bean;

public class OcrShowBean {
    public String info;
    public int    demoImg;
}
