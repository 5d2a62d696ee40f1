/*
 * Dialog that offers an app update in one of three modes taken from its arguments, and starts the
 * download through DownloadService. newInstance packs the mode, URL, description and version name
 * into the arguments; onViewCreated reads them, binds the layout, then sizes the window.
 * updateViewState picks texts and visible views by mode, and bindClickListeners wires the buttons.
 * Closing can record the version as ignored in AppConfig, then calls the listener from
 * setUpgradeListener before dismissing. Back presses and outside touches do not close it.
 */
package com.quavanix.ebook.ui.upgrade

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialogFragment
import com.quavanix.ebook.databinding.FragmentUpgradeAppBinding
import config.AppConfig
import toast.ToastUtils
import util.DensityUtils

class UpgradeAppFragment : CompatDialogFragment() {
    companion object {
        /**
         * Only the mode is required; the string arguments default to empty.
         */
        fun newInstance(
            upgradeType: Int,
            downloadUrl: String = "",
            info: String = "",
            versionName: String = ""
        ): UpgradeAppFragment {
            return UpgradeAppFragment().apply {
                arguments = Bundle().apply {
                    putInt("upgradeType", upgradeType)
                    putString("downloadUrl", downloadUrl)
                    putString("versionName", versionName)
                    putString("info", info)
                }
            }
        }
    }

    /**
     * 升级类型：
     * 0-强制升级
     * 1-建议升级
     * 2-当前功能无法使用，提示升级
     */
    private var upgradeType = 1

    /**
     * Set through setUpgradeListener and called only when the close button is clicked.
     */
    private var listener: UpgradeListener? = null

    private lateinit var binding: FragmentUpgradeAppBinding

    /**
     * Read from the arguments; shown in the title for mode 1 and passed to AppConfig when closing
     * with the checkbox checked.
     */
    private var versionName: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_upgrade_app

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false
        // With no arguments, or no upgradeType key, this yields 0, the forced mode, not the
        // field's default of 1.
        upgradeType = arguments?.getInt("upgradeType") ?: 0
        versionName = arguments?.getString("versionName")

        bindLayout(view)

        // Width is 271dp converted to pixels; the transparent background means the window adds no
        // background of its own.
        dialog?.window?.apply {
            val attributes = attributes
            attributes.width = DensityUtils.dp2px(271f, requireContext())
            this.attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun updateViewState() {
        // Mode 1 shows the update text, version, container and close button; mode 2 shows fixed
        // text and hides the container but keeps close; mode 0 also hides close. Any other value
        // leaves the layout's defaults.
        when (upgradeType) {
            1 -> {
                arguments?.getString("info")?.let {
                    binding.mTxtVersionDesc.text = it
                }

                this.versionName?.let {
                    // The version name is appended after the fixed prefix in the highlight colour,
                    // so for 2.1.0 only 2.1.0 is coloured.
                    val versionNameBuilder = SpannableStringBuilder("发现新版本")
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.upgrade_version_highlight
                        )
                    )
                    versionNameBuilder.append(
                        it,
                        colorSpan,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.mTxtVersionName.text = versionNameBuilder
                }

                binding.mLlContainer.visibility = View.VISIBLE
                binding.mImgBtnClose.visibility = View.VISIBLE
            }
            2 -> {
                binding.mTxtVersionName.text = "APP版本过低"
                binding.mTxtVersionDesc.text = "当前功能无法使用，立即升级体验最新功能"
                binding.mTxtVersionDesc.gravity = Gravity.CENTER
                binding.mLlContainer.visibility = View.GONE
                binding.mImgBtnClose.visibility = View.VISIBLE
            }
            0 -> {
                binding.mTxtVersionName.text = "APP版本过低"
                binding.mTxtVersionDesc.text = "当前无法继续使用APP，\n需立即升级。"
                binding.mTxtVersionDesc.gravity = Gravity.CENTER
                binding.mLlContainer.visibility = View.GONE
                binding.mImgBtnClose.visibility = View.GONE
            }
        }
    }

    /**
     * Must run before anything reads binding; onViewCreated calls it, and it sets texts before
     * wiring clicks.
     */
    fun bindLayout(root: View) {
        binding = FragmentUpgradeAppBinding.bind(root)

        updateViewState()
        bindClickListeners()
    }

    /**
     * Returns the fragment so it can be chained after newInstance.
     */
    fun setUpgradeListener(listener: UpgradeListener) = apply {
        this.listener = listener
    }

    private fun bindClickListeners() {
        binding.mImgBtnClose.setOnClickListener {
            dismiss()
        }

        // A missing URL becomes an empty string. Only mode 2 dismisses here; modes 0 and 1 stay
        // open after the download starts.
        binding.mBtnDownloadApk.setOnClickListener {
            ToastUtils.show("开始下载，下载后请根据引导完成安装")

            val url = arguments?.getString("downloadUrl") ?: ""

            DownloadService.startDownload(url)

            if (upgradeType == 2) {
                dismiss()
            }
        }

        // When the checkbox is checked, versionName is stored so UpgradeChecker skips that version
        // later; the listener then runs before dismiss.
        binding.mImgBtnClose.setOnClickListener {
            if (binding.mCheckboxAgreePrivacyPolicy.isChecked) {
                AppConfig.setIgnoredVersionName(versionName)
            }

            listener?.onDismissed()
            dismiss()
        }

        // performClick toggles the checkbox and runs its own click handling, so tapping the text
        // acts like tapping the box.
        binding.mTextAgreePrivacyPolicy.setOnClickListener {
            binding.mCheckboxAgreePrivacyPolicy.performClick()
        }
    }

    /**
     * Shown under the tag "upgrade".
     */
    fun showUpgradeDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "upgrade")
    }

    fun interface UpgradeListener {
        fun onDismissed()
    }
}
