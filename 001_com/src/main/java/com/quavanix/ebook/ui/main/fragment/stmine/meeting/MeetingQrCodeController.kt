/*
 * Passes the QR screen's lifecycle to BaseController and adds nothing else.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.meeting

import androidx.lifecycle.Lifecycle
import com.quavanix.ebook.base.BaseController

class MeetingQrCodeController(
    lifecycle: Lifecycle
) : BaseController(lifecycle)
