package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A LinearLayoutManager whose list does not scroll by itself when a child takes focus (a WebView
 * or an input inside a row): only the user's scrolling moves it.
 */
public class FocusForbidLinearLayoutManager extends LinearLayoutManager {
    public FocusForbidLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean onRequestChildFocus(@NonNull RecyclerView parent, @NonNull RecyclerView.State state,
                                       @NonNull View child, @Nullable View focused) {
        return true;
    }
}
