/*
 * Builds the channel editor from two lists loaded by HomeChannelPresenter: the shown channels,
 * starting from the ones passed in, and every other channel that is not already shown. Taps move a
 * channel between the two adapters through their callbacks, while ItemTouchHelper reorders the
 * shown grid once edit mode turns on long-press drag. The adapters exist only after the load
 * coroutine finishes, so the edit, drag and save handlers all reach them through nullable fields.
 */
package com.quavanix.ebook.ui.main.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.quavanix.ebook.R
import com.quavanix.ebook.base.dialog.CompatDialogFragment
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.DialogHomeChannelBinding
import com.quavanix.ebook.event.RefreshChannelEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The channel editor of the home tab: the shown channels (tap one to open it; in edit mode tap
 * to hide, drag to reorder) and the hidden ones (tap to show). Save keeps the order and tells the
 * home tab to reload its channels.
 */
class DialogHomeChannel : CompatDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(selected: NodeBody, showNodes: ArrayList<NodeBody>?): DialogHomeChannel {
            return DialogHomeChannel().apply {
                arguments = Bundle().apply {
                    putParcelable("key_node", selected)
                    putParcelableArrayList("key_show_nodes", showNodes)
                }
            }
        }
    }

    private var showAdapter: ShowChannelAdapter? = null
    private var hideAdapter: HideChannelAdapter? = null
    private var editing = false

    override fun getLayoutId(): Int = R.layout.C0

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        val binding = DialogHomeChannelBinding.bind(rootView)
        // Without arguments a new NodeBody is used as the selected channel.
        val selected: NodeBody = arguments?.getParcelable("key_node") ?: NodeBody()
        val given: ArrayList<NodeBody>? = arguments?.getParcelableArrayList("key_show_nodes")
        val presenter = HomeChannelPresenter(requireContext(), lifecycleScope)
        // Drags on the shown grid are forwarded to showAdapter; before the load finishes it is
        // null and the move is ignored.
        val touch = ItemTouchCallBack(object : ItemTouchCallBack.OnMoveListener {
            override fun onMove(from: Int, to: Int) {
                showAdapter?.moveItem(from, to)
            }
        })
        ItemTouchHelper(touch).attachToRecyclerView(binding.showRecyclerView)
        binding.showRecyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.hideRecyclerView.layoutManager = GridLayoutManager(context, 4)
        lifecycleScope.launch {
            val shown = ArrayList(presenter.loadNodeBody(true, given))
            // Drops from the hidden list every channel whose nodeId is already shown; for example,
            // shown ids 1 and 2 with loaded hidden ids 2 and 5 leave only 5.
            val hidden = ArrayList(presenter.loadNodeBody(false, null).filter { h -> shown.none { it.nodeId == h.nodeId } })
            // The first callback hands a channel to the hidden grid; the second posts the chosen
            // channel on the EventBus and closes the dialog.
            val show = ShowChannelAdapter(shown, selected, false,
                { hideAdapter?.addItem(it) },
                { EventBus.getDefault().post(it); dismiss() })
            // A tap in the hidden grid hands that channel to the shown adapter.
            val hide = HideChannelAdapter(hidden) { show.addItem(it) }
            showAdapter = show
            hideAdapter = hide
            binding.showRecyclerView.adapter = show
            binding.hideRecyclerView.adapter = hide
        }
        binding.close.setOnClickListener { dismiss() }
        binding.btnEdit.setOnClickListener {
            // The flag flips even before the adapters exist; long-press drag is enabled only while
            // editing.
            editing = !editing
            touch.setLongPressDragEnabled(editing)
            showAdapter?.setEditing(editing)
        }
        binding.btnSave.setOnClickListener {
            // Before the load finishes there is nothing to save, so the tap does nothing.
            val show = showAdapter ?: return@setOnClickListener
            val hide = hideAdapter ?: return@setOnClickListener
            lifecycleScope.launch {
                // saveNodeBodies finishes before the refresh event is posted, so the home tab
                // reloads the saved order; dismiss comes last.
                presenter.saveNodeBodies(show.list, hide.list)
                EventBus.getDefault().post(RefreshChannelEvent(selected))
                dismiss()
            }
        }
    }
}
