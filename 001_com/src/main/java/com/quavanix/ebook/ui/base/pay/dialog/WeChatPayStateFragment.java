/*
 * Supplies the shared pay-state dialog with a channel name, read once from string resource X3 and
 * cached in a field, and with the amount taken from the inherited payInfo.
 */
package com.quavanix.ebook.ui.base.pay.dialog;

import android.text.TextUtils;

import com.quavanix.ebook.R;

/**
 * 微信支付状态对话框
 */
public class WeChatPayStateFragment extends CompatPayStateFragment {

    private String channelName;

    @Override
    protected String getChannelName() {
        if (TextUtils.isEmpty(channelName)) {
            channelName = getString(R.string.X3);
        }
        return channelName;
    }

    @Override
    protected String getAmountText() {
        return payInfo.getMoney();
    }
}
