// Stands in for the popup component com.sc.framework.component.popup, which no registry serves.
package com.sc.framework.component.popup;

import android.view.View;
import android.view.ViewGroup;

/** Makes the item views of a popup list. */
public abstract class BasePopupAdapter {
    public abstract int getItemCount();

    public abstract View createItemView(ViewGroup parent, int position);
}
