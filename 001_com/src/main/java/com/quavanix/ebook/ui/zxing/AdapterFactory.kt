package com.quavanix.ebook.ui.zxing

import com.quavanix.ebook.ui.zxing.adapter.WorkScanAdapter

/**
 * Builds a new WorkScanAdapter on each call and serves as the initializer passed to lazy.
 */
internal object AdapterFactory : Function0<WorkScanAdapter> {
    override fun invoke(): WorkScanAdapter {
        return WorkScanAdapter()
    }
}
