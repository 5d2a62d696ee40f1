/*
 * Lets the user browse monthly PDF issues and read one in an embedded viewer. MonthlyPdfPresenter
 * fetches pages of issues and passes them to listCallback. listCallback fills PdfAdapter and, on a
 * refresh, opens the first issue. Tapping a row goes through titleCallback, which opens that issue
 * and closes the list panel. loadPdf opens the URL stream on a worker thread, and showPdf passes
 * it to the viewer. Any failure ends in showLoadError, which offers a retry for the same URL.
 * pdfRequest is shared by these steps, so only the newest load reaches the screen.
 */
package com.quavanix.ebook.ui.main.pdf

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.activity.CompatActivity
import cn.bratetia.android.widget.recyclerview.decoration.LinearDecoration
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.common.collect.Lists
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.body.MonthlyPdfBody
import com.quavanix.ebook.databinding.ActivityMonthlyPdfBinding
import helper.RefreshHelper
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URL
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import log.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.DensityUtils

@Route(
    path = "/home/MonthlyPdfActivity"
)
class MonthlyPdfActivity: CompatActivity<ActivityMonthlyPdfBinding>() {

    private val presenter: MonthlyPdfPresenter by lazy {
        MonthlyPdfPresenter(this)
    }

    private val adapter: PdfAdapter by lazy {
        // The adapter reports row taps through titleCallback.
        PdfAdapter(Lists.newArrayList(), titleCallback)
    }

    /**
     * Counter for PDF loads; each loadPdf call takes the next number, and an older result is
     * applied only if its number still matches.
     */
    private var pdfRequest = 0

    override fun getGenericClass(): Class<ActivityMonthlyPdfBinding> = ActivityMonthlyPdfBinding::class.java

    override fun getLayoutResId(): Int = R.layout.t

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        onImmersionBar(savedInstanceState)
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        onImmersionBar(savedInstanceState)
        // The first page is requested before the views are wired up, and the listeners below do
        // not depend on it.
        loadData(true)
        binding?.run {
            back.setOnClickListener {
                finish()
            }
            title.setText("人大月刊")
            recyclerView.layoutManager = LinearLayoutManager(this@MonthlyPdfActivity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                LinearDecoration(
                    DensityUtils.dp2px(0.5F, this@MonthlyPdfActivity).toFloat(),
                    ResourcesCompat.getColor(resources, R.color.o, null),
                    false, DensityUtils.dp2px(15F, this@MonthlyPdfActivity)
                )
            )
            // Pull-to-refresh restarts paging from the first page; load-more asks the presenter
            // for its stored next page.
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    loadData(false)
                }
            })

            line2.setOnClickListener {
                mGroup.visibility = View.GONE
            }

            // The menu toggles the panel only between VISIBLE and GONE; if it were INVISIBLE, a
            // tap would leave it unchanged.
            menu.setOnClickListener {
                if (mGroup.visibility == View.VISIBLE) {
                    mGroup.visibility = View.GONE
                } else if (mGroup.visibility == View.GONE) {
                    mGroup.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun loadData(refresh: Boolean) {
        presenter.loadPages(refresh, listCallback)
    }

    /**
     * Receives each page of results from the presenter on the main thread. A refresh replaces the
     * adapter contents, and load-more appends to them.
     */
    private val listCallback: (Boolean, Boolean, ArrayList<MonthlyPdfBody>) -> Unit = { hasNext, refresh, list ->
        Logger.log("doSubscribe, hasNext:${hasNext}, isRefresh:${refresh}, list:${list.size} ")
        binding?.let {
            if (!it.stateSwitchLayout.g()) {
                it.stateSwitchLayout.q(4)
            }
            RefreshHelper.finishSuccess(it.smartRefreshLayout, hasNext)
            // Only a refresh with a non-empty list opens the first issue and puts its name in the
            // title; an empty refresh just clears the list.
            if (refresh) {
                if (list.isNotEmpty()) {
                    loadPdf(list[0].url.orEmpty(), it)
                    it.title.text = String.format("人大月刊  ${list[0].issue}")
                }
                adapter.replaceItems(hasNext, list)
            } else {
                adapter.appendItems(hasNext, list)
            }
        }
    }

    /**
     * The stream is opened on a background thread and handed to the viewer on the UI thread; only
     * the latest request is shown. A malformed or empty url throws from URL() and shows the error.
     */
    private fun loadPdf(url: String, binding: ActivityMonthlyPdfBinding) {
        Logger.log("loadPdf, url:${url}")
        // Example: the user taps issue A (request 1) and then issue B (request 2) before A has
        // opened. When A's stream arrives, pdfRequest is 2, so A's stream is closed and only B is
        // shown.
        val request = ++pdfRequest
        binding.loadingStateSwitchLayout.m()
        Thread {
            val stream = try {
                URL(url).openStream()
            } catch (e: Exception) {
                runOnUiThread { if (request == pdfRequest) showLoadError(url, e, binding) }
                return@Thread
            }
            // A stale stream is closed here because the viewer never takes ownership of it.
            runOnUiThread { if (request == pdfRequest) showPdf(url, stream, binding) else stream.close() }
        }.start()
    }

    /** Hands the opened stream to the viewer, which shows its pages or the load error. */
    private fun showPdf(url: String, stream: InputStream, binding: ActivityMonthlyPdfBinding) {
        try {
            binding.pdfView.fromStream(
                stream
            ).onLoad {
                // Runs once the document has loaded; the log line records its page count.
                binding.loadingStateSwitchLayout.k()
                Logger.log("nbPages:$it")
            }.onError {
                showLoadError(url, it, binding)
            }.spacing(DensityUtils.dp2px(2F, this))
                .enableSwipe(true)
                .enableDoubletap(true)
                .onPageError { _, t ->
                    showLoadError(url, t, binding)
                    binding.loadingStateSwitchLayout.p()
                    binding.loadingStateSwitchLayout.setSvrMsgContent("文件加载失败")
                }.load()
        } catch (e: Exception) {
            showLoadError(url, e, binding)
        }
    }

    /**
     * Called when an unselected row is tapped: it sets the title from that issue, starts loading
     * its PDF and closes the list panel.
     */
    private val titleCallback: (ex: MonthlyPdfBody) -> Unit = { t ->
        binding?.let {
            it.title.text = String.format("人大月刊  ${t.issue}")
            loadPdf(t.url.orEmpty(), it)
            it.mGroup.visibility = View.GONE
        }
    }

    private fun showLoadError(url: String, t: Throwable?, it: ActivityMonthlyPdfBinding) {
        var msg = "文件加载失败，请重试"
        var isShowLxkf = true
        // A FileNotFoundException gets its own message and hides the extra view n1; every other
        // error, including null, keeps n1 visible with the retry text.
        if (t is FileNotFoundException) {
            isShowLxkf = false
            msg = "没有找到pdf文件，请联系客服"
        }
        it.loadingStateSwitchLayout.p()
        val lxkf =
            it.loadingStateSwitchLayout.getSvrMsgView().findViewById<View?>(R.id.n1)
        lxkf?.visibility = if (isShowLxkf) View.VISIBLE else View.GONE
        it.loadingStateSwitchLayout.setSvrMsgContent(msg)
        // A retry goes through loadPdf again, so it gets a new request number and any older load
        // still running is dropped.
        it.loadingStateSwitchLayout.setSvrMsgClickListener { _ ->
            loadPdf(url, it)
        }
    }

    /**
     * Sets the status bar colour and dark icons; it is called from both onPreCreate and
     * onAfterCreated.
     */
    private fun onImmersionBar(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.l)
            .statusBarDarkFont(true)
            .init()
    }

    companion object
}
