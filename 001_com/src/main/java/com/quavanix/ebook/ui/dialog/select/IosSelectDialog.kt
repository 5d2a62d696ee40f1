/*
 * Transparent, full-window dialog that lists strings passed in through arguments under
 * "selectList". newInstance packs the list into the arguments, and onViewCreated binds the layout
 * and feeds the list to an IosSelectAdapter. Row taps are relayed to the listener set by
 * setListener. A tap on the container view closes the dialog.
 */
package com.quavanix.ebook.ui.dialog.select

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialogFragment
import com.quavanix.ebook.databinding.DialogIosSelectBinding

import app.listener.OnItemClickCallback

class IosSelectDialog : CompatDialogFragment() {
    private var binding: DialogIosSelectBinding? = null

    private var listener: OnItemClickCallback? = null

    /**
     * The adapter is created on first use and then kept for the life of this fragment instance.
     */
    private val adapter by lazy { IosSelectAdapter() }

    /**
     * Uses the simple class name as the fragment tag.
     */
    fun showDialog(manager: FragmentManager) {
        super.show(manager, IosSelectDialog::class.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.c)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.run {
            setWindowAnimations(R.style.l)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window fills the whole screen in both directions and has a transparent
            // background.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the dialog was created without arguments, and addItems then leaves the
        // list empty.
        val list = arguments?.getStringArrayList("selectList")
        val bind = DialogIosSelectBinding.bind(view)
        binding = bind

        bind.recyclerView.adapter = adapter
        bind.recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.addItems(list)
        // The outside listener is read at tap time, so setListener still takes effect after the
        // dialog is shown. When a listener is set, the dialog stays open unless that listener
        // closes it.
        adapter.setItemClickListener(object : OnItemClickCallback {
            override fun onItemClick(view: View, position: Int) {
                // Without an outside listener a tap just closes the dialog
                listener?.onItemClick(view, position) ?: dismiss()
            }
        })
        binding?.container?.setOnClickListener { dismiss() }
    }


    override fun getLayoutId(): Int {
        return R.layout.E0
    }

    fun getListener(): OnItemClickCallback? {
        return listener
    }

    fun setListener(listener: OnItemClickCallback?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<String>?): IosSelectDialog {
            // Storing the list in the arguments Bundle lets it be read back in onViewCreated, even
            // if the fragment is recreated.
            val params = Bundle().apply {
                putStringArrayList("selectList", list)
            }
            return IosSelectDialog().apply { arguments = params }
        }
    }
}
