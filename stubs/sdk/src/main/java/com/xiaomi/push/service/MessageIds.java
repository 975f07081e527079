// Stand-in for the Xiaomi MiPush SDK: com.xiaomi.push.service.MessageIds (unique packet ids).
package com.xiaomi.push.service;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class MessageIds {

    private static final String PREFIX = UUID.randomUUID().toString().substring(0, 5);
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private MessageIds() {
    }

    public static String newId() {
        return PREFIX + "-" + COUNTER.incrementAndGet();
    }
}
