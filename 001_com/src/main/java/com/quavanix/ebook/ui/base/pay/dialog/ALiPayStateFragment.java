/*
 * Supplies the shared pay-state dialog with a channel name, read once from string resource e and
 * cached in a field, and with the amount taken from the inherited payInfo.
 */
package com.quavanix.ebook.ui.base.pay.dialog;

import android.text.TextUtils;

import com.quavanix.ebook.R;

/**
 * 支付宝支付状态对话框
 */
public class ALiPayStateFragment extends CompatPayStateFragment {

    private String channelName;

    @Override
    protected String getChannelName() {
        if (TextUtils.isEmpty(channelName)) {
            channelName = getString(R.string.e);
        }
        return channelName;
    }

    @Override
    protected String getAmountText() {
        return payInfo.getMoney();
    }
}
