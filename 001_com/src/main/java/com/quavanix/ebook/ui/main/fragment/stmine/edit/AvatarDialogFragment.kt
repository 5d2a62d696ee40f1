/*
 * Shows a full-screen avatar dialog with a photo preview and camera, album, close, cancel and
 * submit controls. initViews binds the views and sends each click to a private handler.
 * setupDialogListeners then reads the arguments set by newInstance and, for the "user" type, shows
 * the submit button. Every handler first checks Throttle.isThrottled with its view id and returns
 * early when it reports true. Camera, album and submit pass an action code to listener, or dismiss
 * when no listener is set; preview, close and cancel dismiss.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import app.click.Throttle
import com.github.chrisbanes.photoview.PhotoView
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialogFragment
import com.quavanix.ebook.bean.ImageObject

class AvatarDialogFragment : CompatDialogFragment() {
    // Action codes: 1 submit, 2 album, 3 camera
    interface OnActionListener {
        fun onAction(action: Int)
    }

    companion object Factory {
        fun newInstance(type: String?, isCrop: Boolean): AvatarDialogFragment =
            AvatarDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_img_is_crop", isCrop)
                    putString("key_dialog_type", type)
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.R6
    }

    private lateinit var cancelView: View
    private lateinit var closeView: View
    private lateinit var albumView: View
    private lateinit var cameraView: View
    private lateinit var container: FrameLayout
    private lateinit var avatarView: PhotoView
    private lateinit var submitButton: Button

    private var dialogType: String? = null
    private var isUserType = false
    private var uploadPicType: ImageObject? = null
    private var cropImage: Boolean = false

    /**
     * When null, camera and submit dismiss the dialog directly and album goes through
     * dismissIfAllowed. When set, only the action code is sent and the dialog stays open.
     */
    var listener: OnActionListener? = null

    private fun onCameraClicked(v: View) {
        onCameraPicked(v)
    }

    private fun onAlbumClicked(v: View) {
        onAlbumPicked(v)
    }

    private fun onCancelClicked(v: View) {
        dismissIfAllowed(v)
    }

    private fun onCloseClicked(v: View) {
        dismissIfAllowed(v)
    }

    private fun onAvatarClicked(view: View) {
        onAvatarPreviewClicked()
    }

    private fun onSubmitClicked(view: View) {
        notifySubmit()
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        submitButton = bindSource.findViewById(R.id.ta)
        avatarView = bindSource.findViewById(R.id.le)
        container = bindSource.findViewById(R.id.th)
        cameraView = bindSource.findViewById(R.id.xa)
        albumView = bindSource.findViewById(R.id.wa)
        closeView = bindSource.findViewById(R.id.ek)
        cancelView = bindSource.findViewById(R.id.p3)

        submitButton.setOnClickListener{ onSubmitClicked(it) }
        avatarView.setOnClickListener { onAvatarClicked(it) }
        cameraView.setOnClickListener(::onCameraClicked)
        albumView.setOnClickListener(::onAlbumClicked)
        closeView.setOnClickListener(::onCloseClicked)
        cancelView.setOnClickListener(::onCancelClicked)
    }

    override fun setupDialogListeners(savedInstanceState: Bundle?) {
        // submitButton is a lateinit field bound in initViews, so that method must have run first
        // or this method throws UninitializedPropertyAccessException.
        super.setupDialogListeners(savedInstanceState)

        // Bundle.getBoolean gives false for a missing key; the current value is kept only when
        // there are no arguments at all.
        cropImage = arguments?.getBoolean("key_img_is_crop") ?: cropImage

        dialogType = arguments?.getString("key_dialog_type")

        // TextUtils.equals treats a null type as unequal to "user", so a dialog built with a null
        // type never makes the submit button visible here.
        isUserType = TextUtils.equals(dialogType, "user")

        if (isUserType) {
            submitButton.visibility = View.VISIBLE
            uploadPicType = arguments?.getParcelable("key_upload_pic_type")
        }

    }

    private fun onAvatarPreviewClicked() {
        if (Throttle.isThrottled(R.id.le)) {
            return
        }
        dismiss()
    }

    private fun onAlbumPicked(view: View) {
        if (Throttle.isThrottled(view.id)) {
            return
        }

        // Unlike camera and submit, the no-listener fallback here goes through dismissIfAllowed,
        // which checks Throttle again with the same view id before dismissing.
        listener?.run {
            onAction(2)
        } ?: dismissIfAllowed(view)
    }

    private fun onCameraPicked(view: View) {
        if (Throttle.isThrottled(view.id)) {
            return
        }

        listener?.run {
            onAction(3)
        } ?: dismiss()
    }

    private fun notifySubmit() {
        if (Throttle.isThrottled(R.id.ta)) {
            return
        }
        listener?.run {
            onAction(1)
        } ?: dismiss()
    }

    fun dismissIfAllowed(view: View) {
        if (Throttle.isThrottled(view.id)) {
            return
        }

        dismiss()
    }

    override fun initImmersionBar() {
        immersionBar.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.c)
    }

    override fun onStart() {
        super.onStart()

        // The transparent background and MATCH_PARENT size let the layout itself cover the whole
        // screen, and the window animations come from R.style.l.
        dialog!!.apply {
            window?.apply {
                setWindowAnimations(R.style.l)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
