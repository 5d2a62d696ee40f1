/*
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
package callback;

/** A call a presenter makes on its view once the view is known to be still attached. */
public interface ViewCallable<V> {
    void call(V view);
}
