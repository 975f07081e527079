// Stand-in for the EaseMob/Hyphenate chat SDK: EMConnectionListener.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
