/*
 * Callback pair the receiver calls when the network type changes.
 */
package com.quavanix.ebook.lib.network;

/**
 * 网络状态变更监听
 */
public interface NetStateListener {
    void onConnected(NetUtils.NetType type);
    void onDisconnected();
}
