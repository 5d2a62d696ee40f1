/*
 * Shows a pay-state dialog with a cancel and a pay button and reports the choice through the
 * default EventBus. onCreate reads the PayInfo from the arguments and initViews binds the widgets.
 * setupDialogListeners hands showPayState to postRunnable instead of calling it directly.
 * showPayState then fills the texts from the channel name and amount that subclasses supply.
 */
package com.quavanix.ebook.ui.base.pay.dialog;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;
import com.quavanix.ebook.bean.PayInfo;

import payevent.PayStateCancelEvent;
import payevent.PayStateConfirmEvent;

public abstract class CompatPayStateFragment extends CompatDialogFragment {

    public ViewGroup payContainer;
    public ImageView statusIcon;
    public TextView titleText;
    public TextView amountText;
    public TextView descText;
    public View separatorView;
    public TextView leftButton;
    public View buttonDivider;
    public TextView rightButton;

    protected PayInfo payInfo;

    protected abstract String getChannelName();

    protected abstract String getAmountText();

    private void onCancelClick(View view) {
        EventBus.getDefault().post(new PayStateCancelEvent());
        // Cancel is the only handler here that dismisses, and it posts its event before the dialog
        // closes.
        dismiss();
    }

    private void onPayClick(View view) {
        // Does not dismiss, so the dialog stays up after the confirm event is posted.
        EventBus.getDefault().post(new PayStateConfirmEvent(payInfo));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.d);
        // Arguments must be set and hold a PayInfo under key_pay_money. A null bundle throws here,
        // and a missing entry leaves payInfo null for the subclasses' getAmountText.
        payInfo = getArguments().getParcelable("key_pay_money");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.K0;
    }

    @Override
    protected boolean shouldDismissOnRestore() {
        return false;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        payContainer = rootView.findViewById(R.id.p3);

        statusIcon = rootView.findViewById(R.id.Z7);
        titleText = rootView.findViewById(R.id.rm);
        amountText = rootView.findViewById(R.id.qm);
        descText = rootView.findViewById(R.id.pm);
        separatorView = rootView.findViewById(R.id.Bd);
        leftButton = rootView.findViewById(R.id.q1);
        buttonDivider = rootView.findViewById(R.id.t1);
        rightButton = rootView.findViewById(R.id.r1);
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        postRunnable(this::showPayState);
    }

    public void showPayState() {
        payContainer.setVisibility(View.VISIBLE);

        statusIcon.setImageResource(R.drawable.H2);
        titleText.setText(R.string.J1);
        titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.C));

        amountText.setVisibility(View.VISIBLE);
        // R.string.M1 is formatted with two arguments in order: the channel name, then the amount
        // text.
        amountText.setText(requireContext().getString(R.string.M1, getChannelName(), getAmountText()));
        amountText.setTextColor(ContextCompat.getColor(requireContext(), R.color.E));

        descText.setText(requireContext().getString(R.string.K1, getChannelName()));
        descText.setTextColor(ContextCompat.getColor(requireContext(), R.color.E));

        buttonDivider.setVisibility(View.VISIBLE);

        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.I1);
        // Click listeners are set here and not in initViews, so the buttons do nothing until the
        // posted showPayState has run.
        leftButton.setOnClickListener(this::onCancelClick);

        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.L1);
        rightButton.setOnClickListener(this::onPayClick);

    }
}
