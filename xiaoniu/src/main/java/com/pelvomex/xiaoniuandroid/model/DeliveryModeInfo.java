/*
 * Holds a delivery mode code and its description, and defines the four mode codes with a lookup
 * that maps a code to its Chinese label.
 */
package com.pelvomex.xiaoniuandroid.model;

import java.io.Serializable;

/**
 * DeliveryModeInfo
 */

public class DeliveryModeInfo implements Serializable {
    /**
     * 门到门
     */
    public final static String D2D="1011000";
    /**
     * 门到网点
     */
    public final static String D2P="1011010";
    /**
     * 网点到网点
     */
    public final static String P2P="1011020";
    /**
     * 网点到门
     */
    public final static String P2D="1011030";
    /**
     * No method here keeps this code and deliveryModeDesc in step; each is set on its own.
     */
    private String deliveryMode;
    private String deliveryModeDesc;
    /**
     * Maps only the argument and ignores the stored fields. An unknown code gives an empty string.
     * A null argument throws NullPointerException, because a switch on a String calls hashCode.
     * For example, P2P ("1011020") returns 网点到网点.
     */
    public String getDeliveryModeDesc(String deliveryMode) {
        switch (deliveryMode) {
            case DeliveryModeInfo.D2D:
                return "门到门";
            case DeliveryModeInfo.P2P:
                return "网点到网点";
            case DeliveryModeInfo.P2D:
                return "网点到门";
            case DeliveryModeInfo.D2P:
                return "门到网点";
            default:
                return "";
        }
    }

    /**
     * 获取交货方式  1011000 门到门；1011010 门到网点;1011020 网点到网点;1011030 网点到门
     * @return
     */
    public String getDeliveryMode() {
        return deliveryMode;
    }

    /**
     * 设置交货方式
     * @param deliveryMode
     */
    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /**
     * 获取交货方式描述
     * @return
     */
    public String getDeliveryModeDesc() {
        // Returns the stored description, which is not derived from deliveryMode; use the
        // one-argument overload to compute a label from a code.
        return deliveryModeDesc;
    }

    /**
     * 设置交货方式描述
     * @param deliveryModeDesc
     */
    public void setDeliveryModeDesc(String deliveryModeDesc) {
        this.deliveryModeDesc = deliveryModeDesc;
    }
}
