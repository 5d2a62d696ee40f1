/*
 * Shows and hides the shared loading dialog on a fragment manager.
 */
package selector

import androidx.fragment.app.FragmentManager
import com.quavanix.ebook.ui.dialog.loading.LoadingFragment

/** The waiting indicator of the workbench while a work item is fetched: the app's loading dialog. */
class ImageSelector {
    fun show(fm: FragmentManager) {
        // Checking first keeps a second dialog from stacking on top of one already shown.
        if (LoadingFragment.findLoadingFragment(fm) == null) {
            LoadingFragment.showLoading(fm, LoadingFragment.newInstance(true))
        }
    }

    fun dismiss(fm: FragmentManager) {
        // With no dialog present, this does nothing.
        LoadingFragment.findLoadingFragment(fm)?.let { LoadingFragment.dismissLoading(it) }
    }
}
