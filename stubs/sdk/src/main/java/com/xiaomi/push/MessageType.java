// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.push.MessageType.
package com.xiaomi.push;

public enum MessageType {
    Notification
}
