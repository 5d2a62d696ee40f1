/*
 * Shows a list of string choices as a side panel docked to the end edge, half the screen wide and
 * full height. newInstance stores a type, which initView uses to look up the title.
 * showWithChoices shows the dialog and hands the list, the selected key and the show tag to a
 * lazily built ChoiceAdapter. Tapping a row calls callback with the item and that tag.
 */
package com.quavanix.ebook.ui.main.fragment.stmine.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.fragment.CompatDialog
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.FragmentDialogChoiceBinding
import com.quavanix.ebook.ui.main.fragment.stmine.MyPerformDutiesActivity
import util.DensityUtils

class DialogChoiceFragment : CompatDialog<FragmentDialogChoiceBinding>() {

    companion object Factory {
        fun newInstance(type:String): DialogChoiceFragment =
            DialogChoiceFragment().apply {
                arguments = Bundle().apply {
                    putString("key_object_data",type)
                }
            }
    }

    /**
     * Copied into the adapter only when the adapter is first built, so it must be set before
     * showWithChoices is called; later assignments do not reach the rows.
     */
    var callback: ((String, String) -> Unit)? = null

    private val adapter by lazy {
        ChoiceAdapter().apply { clickCallback = callback }
    }

    fun showWithChoices(key: String, list: ArrayList<String>, manager: FragmentManager, tag: String) {
        show(manager, tag)
        // show commits its transaction asynchronously, so the data usually reaches the adapter
        // before initView attaches it to the list. The tag given here is the one passed back to
        // callback, so a caller can tell which dialog a choice came from.
        adapter.setData(list, key,tag)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val type = arguments?.getString("key_object_data") ?: ""
        binding?.run {
            // A type with no entry in typeNames gives an empty title.
            title.text = (MyPerformDutiesActivity.typeNames[type]?:"") as String?
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(
                LinearDecoration(
                    DensityUtils.dpToPx(.5f,requireContext()).toFloat(),
                    ResourcesCompat.getColor(resources, R.color.o, null),
                    true,
                    DensityUtils.dpToPx(15f,requireContext()),
                    0
                )
            )
            recyclerView.adapter = adapter
            stateSwitchLayout.showContent()
        }
    }

    override fun getLayoutId() = R.layout.n1

    override fun getBindingClass() = FragmentDialogChoiceBinding::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.b)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).init()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            window?.apply {
                val width = DensityUtils.screenWidth(requireContext()) / 2
                setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(ResourcesCompat.getColor(resources, R.color.l, null)))
                setGravity(Gravity.END)
            }
        }
    }
}
