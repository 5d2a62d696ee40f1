/*
 * Dialog for choosing a payment amount from a three-column grid, with the last cell taking a typed
 * custom amount, and for choosing between two payment types. onCreate reads the title and the
 * amount list from the arguments and appends the custom entry. setupDialogListeners builds the
 * adapter and grid. Cell clicks set selectedPosition and selectedMoney, and the text watcher in
 * the custom cell sets customMoney. onConfirmClick checks selectedMoney and posts a PayAmountEvent
 * with payType, while closing posts a PayCancelEvent.
 */
package com.quavanix.ebook.ui.base.pay.view;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ClipboardUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.quavanix.ebook.R;
import com.quavanix.ebook.base.dialog.CompatDialogFragment;

import util.DensityUtils;

import event.PayAmountEvent;
import event.PayCancelEvent;

import java.util.Arrays;
import java.util.List;

import textwatch.SimpleTextWatcher;

import toast.ToastUtils;

public class PaySelectViewFragment extends CompatDialogFragment {
    private String selectedMoney;
    private int payType;
    /**
     * -1 means nothing is selected yet; bindMoneyItem only recolours cells once this is not -1.
     */
    private int selectedPosition = -1;
    public TextView titleView; // 标题
    public ImageView closeButton; // 关闭按钮
    public RecyclerView moneyList; // 金额列表

    public ImageView firstOptionIcon; // 第一个选项
    public ImageView secondOptionIcon; // 第二个选项
    public TextView confirmButton; // 确认按钮
    public RelativeLayout customOptionRoot;
    protected View firstOptionRoot;
    protected View secondOptionRoot;
    public ViewGroup customInputContainer;
    private String targetText; // 目标文本
    /**
     * Holds Strings. The last element is always the custom-amount label, because onCreate appends
     * it.
     */
    private List moneyOptions; // 金额选项列表
    private String customMoney; // 自定义金额
    private boolean isSubmitting;

    /**
     * Paints the clicked cell directly, then asks the adapter to rebind only the previously
     * selected cell so that bindMoneyItem resets that cell's colours.
     */
    private void onMoneyItemClick(BaseQuickAdapter adapter, View view, int position) {
        int lastSelectedPosition = selectedPosition;
        //更新选中的背景
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.j2));
        TextView tv_money_item = view.findViewById(R.id.Yd);
        ViewGroup rl_input_money = view.findViewById(R.id.Ud);
        EditText edt_money = view.findViewById(R.id.Vd);

        // The last position is the custom cell: it swaps the label for the input field and takes
        // whatever customMoney holds, which may be null or empty until digits are typed.
        if (position == adapter.getItemCount() - 1) {
            tv_money_item.setVisibility(View.INVISIBLE);
            rl_input_money.setVisibility(View.VISIBLE);
            hideKeyboard(edt_money);
            // The confirm state is not changed here. If customMoney is empty, onConfirmClick
            // rejects the value with a toast.
            selectedMoney = customMoney;
        } else {
            tv_money_item.setTextColor(ContextCompat.getColor(getContext(), R.color.C));
            selectedMoney = (String) moneyOptions.get(position);
            //更新确定按钮状态
            setConfirmEnabled(true);
            applyDecorView();
        }
        selectedPosition = position;
        //更新上一个选中的背景
        if (lastSelectedPosition != -1 && lastSelectedPosition != position) {
            adapter.notifyItemChanged(lastSelectedPosition);
        }
    }


    /**
     * A disabled button is drawn at 30% opacity.
     */
    private void setConfirmEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
        confirmButton.setAlpha(enabled ? 1f : 0.3f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d2;
    }

    @Override
    protected boolean shouldTrackShow() {
        return false;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        closeButton = view.findViewById(R.id.W7);
        titleView = view.findViewById(R.id.Zd);
        moneyList = view.findViewById(R.id.Wd);
        firstOptionIcon = view.findViewById(R.id.V7);
        secondOptionIcon = view.findViewById(R.id.b8);
        confirmButton = view.findViewById(R.id.k1);
        customInputContainer = view.findViewById(R.id.Xd);
        customOptionRoot = view.findViewById(R.id.p3);
        firstOptionRoot = view.findViewById(R.id.F);
        secondOptionRoot = view.findViewById(R.id.so);

        closeButton.setOnClickListener(v -> onCloseClick(v));
        firstOptionIcon.setOnClickListener(v -> onPayTypeClick(v));
        secondOptionIcon.setOnClickListener(v -> onPayTypeClick(v));
        firstOptionRoot.setOnClickListener(v -> onPayTypeClick(v));
        secondOptionRoot.setOnClickListener(v -> onPayTypeClick(v));
        confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar bar = immersionBar;
        if (bar == null) {
            return;
        }
        bar.navigationBarAlpha(getDimAmount())
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        // Confirm stays off until a preset is tapped or a digits-only custom amount is typed.
        setConfirmEnabled(false);
        // 设置标题
        titleView.setText(targetText);
        // Starts on the first option; onPayTypeClick switches the value between 1 and 2.
        payType = 1;
        BaseQuickAdapter moneyAdapter = new BaseQuickAdapter(R.layout.B5, moneyOptions) {
            // Every bind shows the label and hides the input. Selection colours are applied only
            // after a first selection. Digit-only entries are formatted with string O1. The custom
            // label shows as is until customMoney has text, and then shows the formatted custom
            // amount.
            protected void bindMoneyItem(BaseViewHolder holder, String money) {
                holder.getView(R.id.Yd).setVisibility(View.VISIBLE);
                holder.getView(R.id.Ud).setVisibility(View.INVISIBLE);
                if (selectedPosition != -1) {
                    // indexOf matches the first equal string, so with duplicate amounts only the
                    // first copy compares equal to selectedPosition.
                    if (selectedPosition == moneyOptions.indexOf(money)) {
                        holder.getView(R.id.p3).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.j2));
                        ((TextView) holder.getView(R.id.Yd)).setTextColor(ContextCompat.getColor(getContext(), R.color.C));
                    } else {
                        holder.getView(R.id.p3).setBackground(ContextCompat.getDrawable(getContext(), R.drawable.i2));
                        ((TextView) holder.getView(R.id.Yd)).setTextColor(ContextCompat.getColor(getContext(), R.color.E));
                    }
                }
                if (TextUtils.isDigitsOnly(money)) {
                    holder.setText(R.id.Yd, getString(R.string.O1, money));
                } else {
                    holder.setText(R.id.Yd, TextUtils.isEmpty(customMoney) ? money : getString(R.string.O1, customMoney));
                }
                holder.addOnClickListener(R.id.Ud);
                EditText ed_text = holder.getView(R.id.Vd);
                // getMaxEms returns -1 when the layout sets no maxEms. Only a field with maxEms
                // gets the length limit and the watcher, and its maxEms is reused as the limit.
                if (ed_text.getMaxEms() != -1) {
                    ClipboardUtil.limitInputLength(ed_text, ed_text.getMaxEms(), false);
                    ed_text.clearFocus();


                    // Blocking long press and using action-mode callbacks that return false keeps
                    // the copy and paste toolbars from appearing, so text arrives only by typing.
                    ed_text.setLongClickable(false);
                    ed_text.setCustomSelectionActionModeCallback(new NoOpActionModeCallback());
                    ed_text.setCustomInsertionActionModeCallback(new NoOpActionModeCallback());
                    ed_text.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            String changeText = editable.toString();
                            // "05" becomes "5". The replace fires afterTextChanged again, which
                            // then takes the else branch with "5". A lone "0" is kept, so confirm
                            // is enabled, but onConfirmClick rejects it as not above zero.
                            if (changeText.length() > 1 && changeText.startsWith("0")) {
                                editable.replace(0, 1, "");
                            } else {
                                // Both values are cleared first, so empty or non-digit text leaves
                                // nothing to submit. The button is not disabled here, and
                                // onConfirmClick's check catches the empty value.
                                selectedMoney = "";
                                customMoney = "";
                                if (!TextUtils.isEmpty(changeText) && TextUtils.isDigitsOnly(changeText)) {
                                    customMoney = changeText;
                                    selectedMoney = customMoney;
                                    setConfirmEnabled(true);
                                }
                            }
                        }
                    });
                }

            }

            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                bindMoneyItem(holder, (String) item);
            }
        };
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> onMoneyItemClick(adapter, view, position));
        moneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // With no animator, the notifyItemChanged in onMoneyItemClick rebinds the old cell without
        // a change animation.
        moneyList.setItemAnimator(null);
        moneyList.setHasFixedSize(true);
        moneyList.setAdapter(moneyAdapter);
        moneyList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The list width is known only after layout. The listener removes itself so that the
        // decoration is added once.
        moneyList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moneyList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int itemWith = DensityUtils.dpToPx(92.0F, requireContext());
                // The width left over after three 92dp cells, halved. For example, with width 1080
                // px and cells of 276 px, the result is (1080 - 828) / 2 = 126, which the
                // decoration uses as the gap between columns with no outer inset.
                int margin = (moneyList.getWidth() - itemWith * 3) / 2;
                moneyList.addItemDecoration(new GridSpacingItemDecoration(3, margin, false));
            }
        });
    }

    public void onConfirmClick(View view) {
        if (isSubmitting) return;

        // 检查输入是否为数字，并且大于0
        if (TextUtils.isEmpty(selectedMoney) || !TextUtils.isDigitsOnly(selectedMoney) || Integer.valueOf(selectedMoney) <= 0) {
            ToastUtils.showToast(R.string.N1);
        } else {
            // The dialog stays open after posting.
            EventBus.getDefault().post(new PayAmountEvent(selectedMoney, payType));
        }
        applyDecorView();
    }

    public void onCloseClick(View view) {
        applyDecorView();
        dismiss();
        EventBus.getDefault().post(new PayCancelEvent());
    }

    /**
     * An icon and its row select the same type. The chosen icon gets drawable r and the other gets
     * q.
     */
    public void onPayTypeClick(View view) {
        int id = view.getId();
        if (id == R.id.V7 || id == R.id.F) {
                payType = 1;
                firstOptionIcon.setImageResource(R.drawable.r);
                secondOptionIcon.setImageResource(R.drawable.q);
        } else if (id == R.id.b8 || id == R.id.so) {
                payType = 2;
                secondOptionIcon.setImageResource(R.drawable.r);
                firstOptionIcon.setImageResource(R.drawable.q);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.c);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle.
        targetText = getArguments().getString("key_pay_target");
        if (TextUtils.isEmpty(targetText)) targetText = getString(R.string.D3);

        // A supplied list gets the custom label appended in place. Otherwise a fixed six-entry
        // list is used, whose last entry is the same label.
        moneyOptions = getArguments().getStringArrayList("key_pay_money_list");
        if (moneyOptions != null && !moneyOptions.isEmpty()) {
            moneyOptions.add("其他金额");
        } else {
            moneyOptions = Arrays.asList("2", "8", "20", "50", "100", "其他金额");
        }
    }


    /**
     * Returning false from onCreateActionMode cancels the action mode, so no selection or
     * insertion menu is shown.
     */
    private class NoOpActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
