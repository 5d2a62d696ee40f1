// Stands in for the popup component com.sc.framework.component.popup, which no registry serves.
// A row of the menu's items in a popup above the anchor; a tap reports the item's position.
package com.sc.framework.component.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionPopupMenu {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final PopupWindow window;
    private final LinearLayout row;
    private OnItemClickListener listener;

    public ActionPopupMenu(Context context, int menuRes, MenuBuilder menu) {
        new MenuInflater(context).inflate(menuRes, menu);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(0xE6333333);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tv = new TextView(context);
            tv.setText(item.getTitle());
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            final int position = i;
            tv.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, position);
            });
            row.addView(tv);
        }
        window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnMenuItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the row centred above the anchor. */
    public void show(View anchor) {
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - row.getMeasuredWidth()) / 2;
        int y = -anchor.getHeight() - row.getMeasuredHeight();
        window.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }
}
