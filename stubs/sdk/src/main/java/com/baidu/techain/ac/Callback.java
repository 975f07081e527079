// Stand-in for the Baidu techain (push channel) SDK: com.baidu.techain.ac.Callback.
package com.baidu.techain.ac;

public class Callback {

    public Object onEnd(Object... data) {
        return null;
    }

    public Object onError(Object... data) {
        return null;
    }
}
