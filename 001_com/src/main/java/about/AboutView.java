package about;

import com.quavanix.ebook.base.BaseView;

/** The about screen as its presenter sees it. */
public interface AboutView extends BaseView {
}
