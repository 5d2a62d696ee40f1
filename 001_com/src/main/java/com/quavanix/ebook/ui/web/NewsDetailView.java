/*
 * Screen contract that receives either a loaded news detail body or an error.
 */
package com.quavanix.ebook.ui.web;

import com.quavanix.ebook.base.BaseView;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.body.NewsDetailBody;

public interface NewsDetailView extends BaseView {

    void showNewsDetail(NewsDetailBody detailBody);

    void showError(BaseInfo error);
}
