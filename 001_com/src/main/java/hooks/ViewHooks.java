/*
 * Only getLayoutId and getBindingClass must be implemented. The three hooks default to doing
 * nothing, so a subclass overrides just the stages it needs.
 */
package hooks;

import android.os.Bundle;
import android.view.View;

/**
 * What a fragment or dialog base asks of its subclass: the layout and its ViewBinding class, and
 * the hooks around onViewCreated (initView before it, afterViewCreated and afterView after it).
 */
public interface ViewHooks {
    int getLayoutId();

    Class<?> getBindingClass();

    default void initView(View view, Bundle savedInstanceState) {
    }

    default void afterViewCreated(View view, Bundle savedInstanceState) {
    }

    default void afterView() {
    }
}
