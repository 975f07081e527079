// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.push.PushMessage (an outgoing packet).
package com.xiaomi.push;

import java.util.Map;

public class PushMessage {

    private String appId;
    private String command;
    private String id;
    private Map<String, String> extra;

    public String getAppId() { return appId; }

    public void setAppId(String appId) { this.appId = appId; }

    public void setCommand(String command) { this.command = command; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public Map<String, String> getExtra() { return extra; }

    public void setExtra(Map<String, String> extra) { this.extra = extra; }

    @Override
    public String toString() {
        return "PushMessage{appId=" + appId + ", command=" + command + ", id=" + id + ", extra=" + extra + "}";
    }
}
