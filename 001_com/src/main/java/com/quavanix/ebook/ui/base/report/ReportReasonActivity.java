/*
 * Hosts ReportReasonFragment as the single fragment of a routed activity, building it from the
 * intent that launched this screen.
 */
package com.quavanix.ebook.ui.base.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavanix.ebook.ui.base.ui.SingleFragmentActivity;

@Route(path = "/home/report/ReportReasonActivity")
public class ReportReasonActivity extends SingleFragmentActivity<ReportReasonFragment> {

    @Override
    protected Class getFragmentClass() {
        return ReportReasonFragment.class;
    }

    @Override
    protected ReportReasonFragment createFragmentInstance() {
        return ReportReasonFragment.newInstance(getIntent());
    }
}
