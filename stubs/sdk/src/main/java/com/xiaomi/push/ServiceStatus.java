// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.push.ServiceStatus. The push service is never switched off here.
package com.xiaomi.push;

public class ServiceStatus {

    private ServiceStatus() {
    }

    public static boolean isDisabled() {
        return false;
    }
}
