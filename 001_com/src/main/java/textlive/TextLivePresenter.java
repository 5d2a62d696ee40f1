package textlive;

import com.quavanix.ebook.base.PresenterContract;

/** Loads a live text page (the live detail with its comments). */
public interface TextLivePresenter extends PresenterContract {
}
