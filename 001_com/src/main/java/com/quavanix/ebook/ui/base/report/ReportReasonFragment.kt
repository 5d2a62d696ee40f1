/*
 * Shows a fixed list of report reasons for a comment, keeps the submit button disabled until a
 * selection event arrives, and sends the report through a ReportPresenter. newInstance copies the
 * launching intent's extras into the arguments, and onCreate reads the comment id and object type
 * from them and creates the presenter. initViews binds the views and click handlers, and
 * initSwipeState then fills the list, disables submit and registers on EventBus. FlagTextEvent
 * posts update the chosen reason and the button state, submit hands the three values to the
 * presenter, and onSubmitted shows a toast and finishes the host activity.
 */
package com.quavanix.ebook.ui.base.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.Throttle
import app.event.FlagTextEvent
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.CommentComplaintType
import com.quavanix.ebook.ui.base.report.adapter.ReportReasonAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import json.JsonUtils
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import feedback.FeedbackView
import feedback.ReportContract
import feedback.ReportPresenter
import util.DensityUtils

class ReportReasonFragment : BaseFragment(), FeedbackView {

    private var titleView: TextView? = null
    private var reasonList: RecyclerView? = null
    private var submitView: TextView? = null
    private var rootContainer: FrameLayout? = null

    /**
     * Filled once in initSwipeState from the inline JSON and passed to the adapter as the list it
     * shows.
     */
    private var reasons: ArrayList<CommentComplaintType>? = null

    private var presenter: ReportContract? = null
    private var commentId: String? = null
    private var selectedReason: String? = null
    private var backView: View? = null
    /**
     * The "0" default is replaced in onCreate by the argument value, which is null when the key is
     * absent.
     */
    private var objectType:String? = "0"

    override fun getLayoutId(): Int {
        return R.layout.p2
    }

    override fun initViews(view: View) {
        super.initViews(view)
        titleView = view.findViewById(R.id.Zi)
        reasonList = view.findViewById(R.id.Zf)
        submitView = view.findViewById(R.id.Z2)
        rootContainer = view.findViewById(R.id.dj)
        backView = view.findViewById(R.id.s0)
        // These views are dereferenced with !! here and in initSwipeState and the event handler,
        // so they must exist in layout p2.
        submitView!!.setOnClickListener(::submit)
        backView!!.setOnClickListener(::goBack)
    }

    override fun initImmersionBar() {
        immersionBar.fitsSystemWindows(true).init()
    }

    override fun onSubmitted() {
        ToastUtils.show(R.string.K2)
        activity?.finish()
    }

    /**
     * Relies on initViews having already run, because every view below is dereferenced with !!.
     */
    override fun initSwipeState(savedInstanceState: Bundle?) {
        super.initSwipeState(savedInstanceState)
        titleView!!.setText(R.string.J2)
        reasons = arrayListOf()
        val jsonList = "[\n" +
                "  {\n" +
                "    \"name\": \"色情低俗\",\n" +
                "    \"value\": \"1\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"营销广告\",\n" +
                "    \"value\": \"2\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"攻击谩骂\",\n" +
                "    \"value\": \"3\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"name\": \"有害违法\",\n" +
                "    \"value\": \"4\"\n" +
                "  }\n" +
                "]"
        // If parsing yields null, the elvis fallback adds nothing, so the list stays empty rather
        // than failing.
        reasons?.addAll(JsonUtils.fromJsonList(jsonList, CommentComplaintType::class.java) ?: arrayListOf())
        val adapter = ReportReasonAdapter(context, reasons)
        // The first of two item decorations on the list; the second, a coloured 1-pixel divider
        // inset 15dp on both sides, is added below.
        reasonList!!.addItemDecoration(LinearDecoration(DensityUtils.dpToPx(0.5f, requireContext()).toFloat()))
        reasonList!!.layoutManager = LinearLayoutManager(context)
        // submit stays disabled until a reason is selected
        submitView!!.alpha = 0.4f
        submitView!!.isEnabled = false
        reasonList!!.adapter = adapter
        val padding = DensityUtils.dpToPx(15f, requireContext())
        reasonList?.addItemDecoration(LinearDecoration(1f, getColorById(R.color.o), true, padding, padding))
        // Registration here is paired with unregister in onDestroyView, so selection events are
        // only received while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ReportPresenter(this)
        commentId = arguments?.getString("key_comment_id")
        objectType = arguments?.getString("key_object_type")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter's pending work so it does not call back into a destroyed view.
        presenter!!.unSubscribe()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCommitEvent(event: FlagTextEvent) {
        // The reason text is stored even when flag is false, but submit is disabled in that case,
        // so it can only be sent after a flag=true event.
        selectedReason = event.text
        if (event.flag) {
            submitView!!.alpha = 1f
            submitView!!.isEnabled = true
        } else {
            submitView!!.alpha = 0.4f
            submitView!!.isEnabled = false
        }
    }

    fun goBack(view: View) {
        // ignore repeated fast clicks
        if (Throttle.isThrottled(view.id)) {
            return
        }
        activity?.onBackPressed()
    }

    fun submit(view: View) {
        // ignore repeated fast clicks
        if (Throttle.isThrottled(view.id)) {
            return
        }
        // commentId and objectType come from the arguments read in onCreate; selectedReason is the
        // text from the last FlagTextEvent.
        presenter!!.submitReport(commentId, selectedReason,objectType)
    }

    companion object {
        @JvmStatic
        fun newInstance(intent: Intent): ReportReasonFragment {
            // Copies the intent extras into a new Bundle, so later changes to the intent do not
            // affect the fragment arguments.
            val arguments = Bundle(intent.extras)
            val fragment = ReportReasonFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

}
