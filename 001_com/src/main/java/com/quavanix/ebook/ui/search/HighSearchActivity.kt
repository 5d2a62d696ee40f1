/*
 * Collects advanced search fields (title, author, content, a date range and a two-level node) and
 * returns them to the caller as a SearchParamsBody. The caller's intent may carry earlier
 * parameters to prefill the text fields. It may also carry a node list, which skips the network
 * load; otherwise HighSearchController fetches the nodes, with a retry action on failure. The date
 * pickers store the chosen Date in each TextView's tag, and the node picker stores the chosen
 * child in selectedNode. submitSearch reads both before finishing with RESULT_OK.
 */
package com.quavanix.ebook.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseCompatActivity
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.body.SearchParamsBody
import com.quavanix.ebook.databinding.ActivityHighSearchBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Date
import state.setRetryAction
import state.showError
import util.DateFormatter
import keyboard.KeyboardUtils

/**
 *
 * 高级搜索
 *
 */
class HighSearchActivity : BaseCompatActivity<ActivityHighSearchBinding>() {

    private val controller: HighSearchController by lazy { HighSearchController(lifecycle) }

    /**
     * Parameters from the earlier search, used only to prefill the three text fields.
     */
    private var searchParams: SearchParamsBody? = null

    /*节点信息*/
    private var searchNodeList: ArrayList<NodeBody>? = null
    /**
     * Indices of the last picked group and child. They are passed back to the picker so it reopens
     * at the previous choice, and resetFields leaves them unchanged.
     */
    private var selectedOption1 = 0
    private var selectedOption2 = 0
    /**
     * Child node chosen in the picker and sent as nodeBody; null when nothing was picked or after
     * a reset.
     */
    private var selectedNode: NodeBody? = null

    override fun getLayoutResId(): Int = R.layout.activity_high_search

    override fun getGenericClass(): Class<ActivityHighSearchBinding> =
        ActivityHighSearchBinding::class.java

    @Suppress("DEPRECATION")
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        searchParams = intent.getParcelableExtra("key_cont_data")
        // When the caller supplies this list, loadNodes uses it and makes no request.
        searchNodeList = intent.getParcelableArrayListExtra("key_node_object")
        ImmersionBar.with(this, false).init()
        binding?.apply {
            /*状态管理*/
            stateSwitchLayout.setRetryAction {
                loadNodes()
            }

            ivClose.setOnClickListener {
                finish()
            }
            tvStartDate.setOnClickListener {
                showDatePicker(tvStartDate)
            }
            tvEndDate.setOnClickListener {
                showDatePicker(tvEndDate)
            }
            tvNode.setOnClickListener {
                showNodePicker()
            }
            tvReset.setOnClickListener {
                resetFields()
            }
            tvSearch.setOnClickListener {
                submitSearch()
            }
            /*默认填入上次的搜索字段*/
            searchParams?.run {
                etTitle.setText(title)
                etAuthor.setText(author)
                etContent.setText(content)
            }
        }
        // Assigning filters replaces any filters declared in the layout for these fields.
        binding?.etTitle?.filters = arrayOf(NoNewlineInputFilter())
        binding?.etAuthor?.filters = arrayOf(NoNewlineInputFilter())
        binding?.etContent?.filters = arrayOf(NoNewlineInputFilter())
        loadNodes()
    }

    private fun resetFields() {
        binding?.apply {
            etTitle.setText("")
            etAuthor.setText("")
            etContent.setText("")
            tvStartDate.setText("")
            tvEndDate.setText("")
            // The tags are cleared as well because submitSearch reads the dates from the tags, not
            // from the text.
            tvStartDate.tag = null
            tvEndDate.tag = null
            tvNode.setText("")
            selectedNode = null
        }
    }

    /**
     * 网络请求所有节点信息
     * */
    private fun loadNodes() {
        // The return inside apply leaves loadNodes, so any non-null list, even an empty one, skips
        // the request.
        searchNodeList?.apply {
            binding?.stateSwitchLayout?.q(4)
            return
        }
        binding?.stateSwitchLayout?.q(1)
        controller.searchNodes({
            binding?.stateSwitchLayout?.q(4)
            // Stored only on success. After a failure the list stays null, and showNodePicker does
            // nothing until a retry succeeds.
            searchNodeList = it
        }, {
            binding?.stateSwitchLayout?.showError(2, it)
        })
    }

    private fun showNodePicker() {
        searchNodeList ?: return
        // Built parallel to searchNodeList, so index options1 selects the same group in both lists
        // and options2 selects a child within it.
        val items2List = arrayListOf<ArrayList<NodeBody>>()
        searchNodeList?.forEach {
            items2List.add(it.childList)
        }
        val options =
            OptionsPickerBuilder(this) { options1, options2, options3, v ->
                /*保存本次选中*/
                selectedOption1 = options1
                selectedOption2 = options2
                val tx1 = searchNodeList!![options1]
                // Picking the third child of the first group gives options1 0 and options2 2.
                // tvNode then shows the group name, a space and the child name.
                val tx2 = items2List[options1][options2]
                selectedNode = tx2
                binding?.tvNode?.text = tx1.name + " " + tx2.name
            }
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(18)
                .setSubmitColor(ContextCompat.getColor(this@HighSearchActivity, R.color.picker_button_text))
                .setCancelColor(ContextCompat.getColor(this@HighSearchActivity, R.color.picker_button_text))
                .setContentTextSize(16)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectedOption1, selectedOption2, 1)
                .setOutSideCancelable(false)
                .isDialog(false)
                .isRestoreItem(true)
                .build<NodeBody>()

        options.setPicker(searchNodeList, items2List.toMutableList<List<NodeBody>>())
        options.show()
    }

    private fun showDatePicker(view: TextView) {
        // The keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this)
        TimePickerBuilder(
            this,
            { date: Date, v: View ->
                val format = DateFormatter.formatDate(date.time)
                view.setText(format)
                // The Date is kept in the tag for submitSearch; the text only shows the formatted
                // value.
                view.tag = date
            }
        )
            .build().apply {
                show()
            }
    }

    private fun submitSearch() {
        binding?.let {
            val title = it.etTitle.text.toString()
            val author = it.etAuthor.text.toString()
            val body = it.etContent.text.toString()
            val startTime = it.tvStartDate.tag as Date?
            val endTime = it.tvEndDate.tag as Date?
            val start = startTime?.time ?: 0
            // An unset date becomes 0. For example, choosing only a start date sends its
            // milliseconds as start and 0 as end.
            val end = endTime?.time ?: 0
            // Title, author and content are the raw field text, so cleared fields are sent as
            // empty strings.
            val parcel = SearchParamsBody(title, author, body, null, start, end, 2, nodeBody = selectedNode)
            val intent = Intent().apply {
                putExtra("key_cont_data", parcel)
            }
            // HighSearchActivityResultContract reads this result back under the same
            // "key_cont_data" key.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
