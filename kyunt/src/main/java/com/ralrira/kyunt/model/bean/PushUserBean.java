package com.ralrira.kyunt.model.bean;

/**
 * Push binding of this device, uploaded to the message centre.
 */
public class PushUserBean {
    public String channelId;
    public String userId;
}
