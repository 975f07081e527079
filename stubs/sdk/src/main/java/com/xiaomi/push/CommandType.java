// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.push.CommandType.
package com.xiaomi.push;

public enum CommandType {
    ClientInfoUpdate("client_info_update");

    public final String value;

    CommandType(String value) {
        this.value = value;
    }
}
