/*
 * Shows the meeting QR code screen, opened through the route path below. The title bar sits under
 * an immersive status bar, and its back arrow closes the activity. All setup happens in
 * onAfterCreated and depends on the binding being present.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.meeting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.StBaseActivity
import com.quavanix.ebook.databinding.ActivityMeetingQrCodeBinding

@Route(path = "/strd/MeetingQrCodeActivity")
class MeetingQrCodeActivity : StBaseActivity<ActivityMeetingQrCodeBinding>() {

    /**
     * 页面控制器，首次使用时创建。
     */
    private val controller: MeetingQrCodeController by lazy {
        MeetingQrCodeController(lifecycle)
    }

    override fun getGenericClass(): Class<ActivityMeetingQrCodeBinding> = ActivityMeetingQrCodeBinding::class.java

    override fun getLayoutResId(): Int = R.layout.activity_meeting_qr_code

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        // With a null binding nothing is configured: no status bar styling and no back listener.
        binding?.let { binding ->
            ImmersionBar.with(this, false).apply {
                titleBar(binding.titleBarFromStrd.clTopBar)
                // ImmersionBar applies its settings only at init(), so titleBar must be set before
                // this call.
                init()
            }
            binding.titleBarFromStrd.ivBack.setOnClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
