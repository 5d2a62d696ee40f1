/*
 * Shows modal confirm dialogs and offers a few view-hierarchy and layout helpers. Each dialog is a
 * CompatDialog with style R.style.d that ignores touches outside it; its confirm view R.id.zd and
 * cancel view R.id.x1 are looked up after setContentView and, when present, get handlers that at
 * minimum dismiss the dialog. Most confirm handlers clear the clipboard, one requests the
 * float-window permission, one opens the app settings, and showCustomDialog runs a caller-supplied
 * listener. The other helpers record an ImageView's window bounds, walk up the parent chain for a
 * given container type, and set a ConstraintLayout dimension ratio.
 */
package app.comment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.ClipboardUtil
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.lib.audio.global.permission.FloatWindowPermission

object DialogHelper {

    /**
     * Confirm action of showFourthConfirmDialog: clears the clipboard, then dismisses.
     */
    private fun onConfirmWithSupportClick(dialog: Dialog, view: View) {
        ClipboardUtil.clearClipboard()
        dialog.dismiss()
    }

    @JvmStatic
    fun showConfirmDialog(context: Context?) {
        // setContentView must run before the findViewById calls below, or they find nothing; with
        // outside touches disabled, the two buttons are the dialog's own way to close it.
        val dialog: Dialog = CompatDialog(context, R.style.d).apply {
            setContentView(R.layout.k0)
            setCanceledOnTouchOutside(false)
        }
        // The safe calls skip any id the layout lacks, so the dialog still shows, just without
        // that text or handler.
        dialog.findViewById<TextView?>(R.id.de)?.setText(R.string.Q1)
        dialog.findViewById<TextView?>(R.id.ce)?.setText(R.string.U1)
        dialog.findViewById<View?>(R.id.zd)
            ?.setOnClickListener { onAcceptClick(dialog, it) }
        dialog.findViewById<View?>(R.id.x1)
            ?.setOnClickListener { onCancelClick(dialog, it) }
        dialog.show()
    }

    private fun onAcceptClick(dialog: Dialog, view: View) {
        ClipboardUtil.clearClipboard()
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    @JvmStatic
    fun showFloatWindowDialog(activity: Activity?) {
        // Layout j0 gets no text set; its confirm view passes the same, possibly null, activity to
        // FloatWindowPermission.applyPermission.
        val dialog: Dialog = CompatDialog(activity, R.style.d).apply {
            setContentView(R.layout.j0)
            setCanceledOnTouchOutside(false)
        }
        dialog.findViewById<View?>(R.id.zd)
            ?.setOnClickListener { onFloatWindowClick(activity, dialog, it) }
        dialog.findViewById<View?>(R.id.x1)
            ?.setOnClickListener { onFloatWindowCancelClick(dialog, it) }
        dialog.show()
    }

    private fun onFloatWindowClick(activity: Activity?, dialog: Dialog, view: View) {
        FloatWindowPermission.applyPermission(activity)
        dialog.dismiss()
    }

    private fun onFloatWindowCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    @JvmStatic
    fun showAlternateConfirmDialog(context: Context?) {
        val dialog: Dialog = CompatDialog(context, R.style.d).apply {
            setContentView(R.layout.k0)
            setCanceledOnTouchOutside(false)
        }
        dialog.findViewById<TextView?>(R.id.de)?.setText(R.string.R1)
        dialog.findViewById<TextView?>(R.id.ce)?.setText(R.string.V1)
        dialog.findViewById<View?>(R.id.zd)
            ?.setOnClickListener { onAlternateAcceptClick(dialog, it) }
        dialog.findViewById<View?>(R.id.x1)
            ?.setOnClickListener { onAlternateCancelClick(dialog, it) }
        dialog.show()
    }

    private fun onAlternateAcceptClick(dialog: Dialog, view: View) {
        ClipboardUtil.clearClipboard()
        dialog.dismiss()
    }

    private fun onAlternateCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    @JvmStatic
    fun showSimpleDialog(context: Context?) {
        // Goes through the generic builder with layout k0 and sets no text, so whatever text k0
        // defines stays; confirming clears the clipboard, then dismisses.
        showCustomDialog(context, R.layout.k0) { onSimpleDialogClick(it) }
    }

    private fun onSimpleDialogClick(view: View) {
        ClipboardUtil.clearClipboard()
    }

    /**
     * Copies the view's window position, size and the given scale type onto imageObject; before
     * layout, width and height read as zero.
     */
    @JvmStatic
    fun recordImageOrigin(imageView: ImageView, imageObject: ImageObject, type: ImageView.ScaleType?) {
        // getLocationInWindow fills x then y, relative to the window rather than the screen.
        val location = IntArray(2)

        imageView.getLocationInWindow(location)

        imageObject.originX = location[0]
        imageObject.originY = location[1]
        imageObject.originW = imageView.width
        imageObject.originH = imageView.height
        imageObject.scaleType = type
    }

    /**
     * The find helpers climb the ViewParent chain recursively and return the nearest ancestor of
     * the wanted type, or null when the chain ends; passing view.parent skips the view itself.
     */
    @JvmStatic
    fun findAppBarLayout(parent: ViewParent?): AppBarLayout? {
        return when {
            parent == null -> null
            parent is AppBarLayout -> parent
            else -> findAppBarLayout(parent.parent)
        }
    }

    @JvmStatic
    fun findRecyclerView(parent: ViewParent?): RecyclerView? {
        return when {
            parent == null -> null
            parent is RecyclerView -> parent
            else -> findRecyclerView(parent.parent)
        }
    }

    @JvmStatic
    fun findSmartRefreshLayout(parent: ViewParent?): SmartRefreshLayout? {
        return when {
            parent == null -> null
            parent is SmartRefreshLayout -> parent
            else -> findSmartRefreshLayout(parent.parent)
        }
    }

    @JvmStatic
    fun setDimensionRatio(view: View, horizontal: Int, vertical: Int) {
        // Only ConstraintLayout params are changed; any other layout params are left as they are.
        when (val layoutParams = view.layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                if (horizontal == 0 || vertical == 0) {
                    layoutParams.dimensionRatio = null
                } else {
                    // Example: 16 and 9 give "h,16:9", which makes ConstraintLayout derive the
                    // height from the width; reassigning layoutParams below requests a new layout.
                    layoutParams.dimensionRatio = "h," + horizontal + ":" + vertical
                }
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * Same flow as showConfirmDialog with a different message; the texts are set inside apply,
     * right after setContentView.
     */
    @JvmStatic
    fun showThirdConfirmDialog(context: Context?) {
        val dialog: Dialog = CompatDialog(context, R.style.d).apply {
            setContentView(R.layout.k0)
            setCanceledOnTouchOutside(false)
            findViewById<TextView?>(R.id.de)?.setText(R.string.Q1)
            findViewById<TextView?>(R.id.ce)?.setText(R.string.S1)
        }
        dialog.findViewById<View?>(R.id.zd)
            ?.setOnClickListener { onThirdAcceptClick(dialog, it) }
        dialog.findViewById<View?>(R.id.x1)
            ?.setOnClickListener { onThirdCancelClick(dialog, it) }
        dialog.show()
    }

    private fun onThirdAcceptClick(dialog: Dialog, view: View) {
        ClipboardUtil.clearClipboard()
        dialog.dismiss()
    }

    private fun onThirdCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Same flow again with message R.string.T1.
     */
    @JvmStatic
    fun showFourthConfirmDialog(context: Context?) {
        val dialog: Dialog = CompatDialog(context, R.style.d).apply {
            setContentView(R.layout.k0)
            setCanceledOnTouchOutside(false)
            findViewById<TextView?>(R.id.de)?.setText(R.string.Q1)
            findViewById<TextView?>(R.id.ce)?.setText(R.string.T1)
        }
        dialog.findViewById<View?>(R.id.zd)
            ?.setOnClickListener { onConfirmWithSupportClick(dialog, it) }
        dialog.findViewById<View?>(R.id.x1)
            ?.setOnClickListener { onFourthCancelClick(dialog, it) }
        dialog.show()
    }

    private fun onFourthCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * A permission the user refused for good: confirming opens the app's page in the system
     * settings, where it can still be granted; cancel only dismisses.
     */
    @JvmStatic
    fun showPermissionSettingDialog(context: Context?) {
        val dialog: Dialog = CompatDialog(context, R.style.d).apply {
            setContentView(R.layout.k0)
            setCanceledOnTouchOutside(false)
            findViewById<TextView?>(R.id.de)?.setText(R.string.permission_denied)
            findViewById<TextView?>(R.id.ce)?.setText(R.string.q0)
        }
        dialog.findViewById<View?>(R.id.zd)
            ?.setOnClickListener {
                ClipboardUtil.openAppSettings()
                dialog.dismiss()
            }
        dialog.findViewById<View?>(R.id.x1)
            ?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The given layout needs R.id.zd and R.id.x1 for its buttons to work; okListener receives the
     * clicked view and runs before the dismiss.
     */
    fun showCustomDialog(context: Context?, layoutId: Int, okListener: View.OnClickListener) {
        val dialog: Dialog = CompatDialog(context, R.style.d).apply {
            setContentView(layoutId)
            setCanceledOnTouchOutside(false)
        }
        dialog.findViewById<View?>(R.id.zd)
            ?.setOnClickListener { onOkClickThenDismiss(okListener, dialog, it) }
        dialog.findViewById<View?>(R.id.x1)
            ?.setOnClickListener { onDialogCancelClick(dialog, it) }
        dialog.show()
    }

    private fun onOkClickThenDismiss(
        okListener: View.OnClickListener,
        dialog: Dialog,
        view: View,
    ) {
        okListener.onClick(view)
        dialog.dismiss()
    }

    private fun onDialogCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
