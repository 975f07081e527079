// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn.api): UICustomization (chat screen look).
package com.qiyukf.unicorn.api;

public class UICustomization {

    public String leftAvatar;
    public String rightAvatar;
}
