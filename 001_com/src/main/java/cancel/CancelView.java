package cancel;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;

/** The account cancellation notice screen as its presenter sees it. */
public interface CancelView extends BaseView {
    /** The server's answer on whether the account may be cancelled. */
    void showBaseInfo(BaseInfo baseInfo);
}
