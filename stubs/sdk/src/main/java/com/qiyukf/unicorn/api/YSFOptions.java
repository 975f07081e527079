// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn.api): YSFOptions (SDK options).
package com.qiyukf.unicorn.api;

public class YSFOptions {

    public UICustomization uiCustomization;
}
