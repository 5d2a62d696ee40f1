/*
 * Adds nothing to BasePresenter except requiring an IMvpView as the view.
 */
package mvp;

/** A sign-in presenter typed by its screen's contract. */
public class MvpPresenter<V extends IMvpView> extends BasePresenter<V> {

    public MvpPresenter(V view) {
        super(view);
    }
}
