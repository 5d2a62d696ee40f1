// Stands in for afinal (net.tsz.afinal), which the Maven registry does not serve.
// An activity whose @ViewInject fields are filled in after setContentView.
package net.tsz.afinal;

import android.app.Activity;
import android.view.View;

import net.tsz.afinal.annotation.view.ViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FinalActivity extends Activity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initInjectedView(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initInjectedView(this);
    }

    public static void initInjectedView(Activity activity) {
        initInjectedView(activity, activity.getWindow().getDecorView());
    }

    /** Fills holder's @ViewInject fields with the views of sourceView, and wires their clicks. */
    public static void initInjectedView(final Object holder, View sourceView) {
        // This stub also fills annotated fields declared in superclasses, where afinal reads only
        // the fields of the holder's own class.
        for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) continue;
                View view = sourceView.findViewById(inject.id());
                if (view == null) continue;
                try {
                    field.setAccessible(true);
                    field.set(holder, view);
                } catch (IllegalAccessException ignored) {
                    continue;
                }
                // Only click is wired here; afinal's injector also wires the long-click,
                // item-click and selection handlers named in the annotation.
                final String click = inject.click();
                if (!click.isEmpty()) {
                    view.setOnClickListener(v -> invoke(holder, click, v));
                }
            }
        }
    }

    private static void invoke(Object holder, String methodName, View v) {
        for (Class<?> c = holder.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(methodName, View.class);
                m.setAccessible(true);
                m.invoke(holder, v);
                return;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
