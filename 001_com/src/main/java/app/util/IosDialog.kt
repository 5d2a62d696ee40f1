/*
 * Builds and shows a two-button confirm dialog from the DialogIosNormalBinding layout in one call.
 * It fills in the message and any button labels, wires both buttons, then shows the dialog.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialog
import com.quavanix.ebook.databinding.DialogIosNormalBinding

object IosDialog {
    /**
     * IosDialog.showIosDialog(this, "hello")
     * @param msg 显示的消息内容
     * @param canceledOnTouchOutside 点击弹窗外部是否可以取消弹窗
     */
    @JvmStatic
    fun showIosDialog(
        context: Context,
        msg: String,
        okText: CharSequence? = null,
        cancelText: CharSequence? = null,
        canceledOnTouchOutside: Boolean = true,
        onCancel: ((CompatDialog) -> Unit)? = null,
        onOk: ((CompatDialog) -> Unit)? = null
    ) {
        val dialog = CompatDialog(context, R.style.d)
        val binding = DialogIosNormalBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // 设置点击外部是否可取消
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // 设置内容
        binding.message.text = msg

        // 设置文本
        okText?.let { binding.ok.text = it }
        // A null label keeps the text already set in the layout.
        cancelText?.let { binding.cancel.text = it }
        // 取消
        binding.cancel.setOnClickListener {
            // When a callback is given the dialog stays open, and the callback receives the dialog
            // and must dismiss it itself.
            if (onCancel != null) {
                onCancel(dialog)
            } else {
                dialog.dismiss()
            }
        }
        // 确认
        binding.ok.setOnClickListener {
            // The same rule as cancel applies: with no onOk the button only dismisses.
            if (onOk != null) {
                onOk(dialog)
            } else {
                dialog.dismiss()
            }
        }
        // 显示
        dialog.show()
    }
}
