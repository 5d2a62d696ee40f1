/*
 * Calls a binding class's static factory by reflection and casts the result to whatever type the
 * caller expects.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Makes a ViewBinding of a given class through the generated class's static inflate(LayoutInflater)
 * or bind(View). Gives null when there is no class or it has no such method.
 */
public final class ViewBindingInflater {
    private ViewBindingInflater() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T inflate(LayoutInflater inflater, Class<?> bindingClass) {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // stores the result.
        return (T) call(bindingClass, "inflate", LayoutInflater.class, inflater);
    }

    @SuppressWarnings("unchecked")
    public static <T> T inflate(View view, Class<?> bindingClass) {
        return (T) call(bindingClass, "bind", View.class, view);
    }

    private static Object call(Class<?> bindingClass, String name, Class<?> type, Object arg) {
        if (bindingClass == null) return null;
        try {
            // getMethod sees only public methods, and null is passed as the receiver because the
            // method is static.
            return bindingClass.getMethod(name, type).invoke(null, arg);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return null;
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An exception thrown inside inflate or bind is rethrown with its cause, so a layout
            // error does not turn into a null result.
            throw new RuntimeException(e.getCause());
        }
    }
}
