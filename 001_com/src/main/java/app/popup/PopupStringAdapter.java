/*
 * Supplies one text row per list entry to a BasePopupAdapter popup, each row inflated from a
 * library layout, with its text set to the entry and its color taken from the given color
 * resource.
 */
package app.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sc.framework.component.popup.BasePopupAdapter;
import com.sc.framework.component.popup.R;

import java.util.List;

public class PopupStringAdapter extends BasePopupAdapter {
    private List items;
    private int textColorRes;

    public PopupStringAdapter(List items, int textRes) {
        this.items = items;
        this.textColorRes = textRes;
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, which is held as given, so later changes to it
        // show up here.
        return this.items.size();
    }

    public String getItem(int i) {
        // Casts the entry to String, so a list holding other types fails here with
        // ClassCastException.
        return (String) this.items.get(i);
    }

    @Override
    public View createItemView(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so each call builds a fresh row; the color resource is
        // resolved against the parent's context.
        View inflater = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.b, null);
        TextView textView = (TextView) inflater.findViewById(R.id.a);
        textView.setTextColor(ContextCompat.getColor(viewGroup.getContext(), textColorRes));
        textView.setText(getItem(i));
        return inflater;
    }
}
