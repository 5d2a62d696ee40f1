/*
 * Adds nothing to BasePresenter; it only binds the about screen's view to it.
 */
package about;

import com.quavanix.ebook.base.BasePresenter;

/** Ties the about screen to the base presenter, whose tasks end with unSubscribe. */
public class AboutPresenter extends BasePresenter<AboutView> {
    public AboutPresenter(AboutView view) {
        super(view);
    }
}
