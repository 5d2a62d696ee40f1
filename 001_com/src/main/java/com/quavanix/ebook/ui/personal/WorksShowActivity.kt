/*
 * Shows one work's title, author, description and either a video or a paged image gallery, for the
 * long extra "key_cont_id". On creation the activity styles the status bar and wires the back
 * button, then requests details from PaperService with that id under "contId". When a response
 * arrives, onNext fills the header and then picks the media view, so media views are only bound
 * after a successful response. The adapter field holds the gallery adapter once images are bound.
 */
package com.quavanix.ebook.ui.personal

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import app.cache.RxHelper
import cn.bratetia.android.activity.CompatActivity
import cn.bratetia.http.mapping.SimpleMapping
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.bean.ImageBody
import com.quavanix.ebook.body.PersonalDetailsBody
import com.quavanix.ebook.databinding.ActivityWorksShowBinding
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.ui.publish.adapter.ImagePreviewAdapter
import imageloader.ImageLoader
import service.NetworkManager

@StabilityInferred(parameters = 0)
@Route(path = "/personal/WorksShowActivity")
class WorksShowActivity : CompatActivity<ActivityWorksShowBinding>() {

    var adapter: ImagePreviewAdapter? = null

    /**
     * Views are set up before the request starts, so the back button works while details load.
     */
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        initViews()
        loadDetails()
    }

    private fun initViews() {
        ImmersionBar.with(this, false).run {
            // binding is dereferenced with !! here, so this step needs the layout to be inflated
            // already when onAfterCreated runs.
            statusBarView(binding!!.fakeStatuesBar)
            statusBarColor(R.color.bar_background)
            statusBarDarkFont(false)
            init()
        }

        binding?.back?.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun loadDetails() {
        // A missing extra yields 0, which is still sent as contId.
        val contId = intent.getLongExtra("key_cont_id", 0L)
        val params = mapOf("contId" to contId)
        val service = NetworkManager.Companion.getInstance().createService(PaperService::class.java) as PaperService
        service.getPersonalDetailsBody(params)
            .map(SimpleMapping())
            .compose(RxHelper.ioToMainTransform())
            .subscribe(object : SimpleNetObserverSubscriber<PersonalDetailsBody>() {
                override fun onNext(body: PersonalDetailsBody) {
                    super.onNext(body)
                    bindHeader(body)
                    bindMedia(body)
                }
            })
    }

    private fun bindHeader(body: PersonalDetailsBody) {
        binding?.title?.text = body.title
        binding?.author?.text = "作者：${body.author}"
        // The prefixed text is set even when author is null or empty, but the view is then hidden
        // so a bare prefix never shows.
        binding?.author?.isVisible = !body.author.isNullOrEmpty()
        binding?.desc?.text = body.des
    }

    private fun bindMedia(body: PersonalDetailsBody) {
        // If both video and images are null, neither view's visibility changes and the layout
        // defaults remain.
        if (body.video != null) {
            binding?.imageRoot?.isVisible = false
            binding?.videoView?.isVisible = true
            setupVideo(body)
        }
        // When both video and images are non-null, the video takes precedence and the image pager
        // is not shown.
        if (body.video == null && body.images != null) {
            binding?.imageRoot?.isVisible = true
            binding?.videoView?.isVisible = false
            bindImages(body)
        }
    }
    
    private fun setupVideo(body: PersonalDetailsBody) {
        // A null video URL is passed to setUp as an empty string.
        binding?.videoView?.pendingPlayer?.setUp(body.video?.url.orEmpty())
        binding?.videoView?.pendingPlayer?.setThumbListener {
            // The cover is loaded into the ImageView the player hands to the thumb listener, which
            // is made visible first.
            it.loadCoverImage(body)
        }
        binding?.videoView?.pendingPlayer?.start()
    }

    private fun ImageView.loadCoverImage(body: PersonalDetailsBody) {
        isVisible = true
        ImageLoader.getInstance().loadWithOptions(
            body.video?.coverUrl,
            this,
            ImageLoader.placeholderNoCropOptions(),
        )
    }

    private fun bindImages(body: PersonalDetailsBody) {
        val bodies = body.images?.map {
            ImageBody().apply {
                this.src = it.url.orEmpty()
            }
        }
        // The indicator starts on the first page; three images give "1/3", and an empty list gives
        // "1/0".
        binding?.indicator?.text = "1/${bodies?.size}"
        // The adapter gets a mutable copy of the mapped list, or an empty ArrayList, plus an empty
        // lambda.
        adapter = ImagePreviewAdapter(bodies?.toMutableList() ?: ArrayList()) { }
        binding?.bannerPreview?.setAdapter(adapter)
        binding?.bannerPreview?.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // position is zero-based, so selecting position 2 of five images shows "3/5".
                    binding?.indicator?.text = "${position + 1}/${bodies?.size}"
                }
            }
        )
    }

    override fun getLayoutResId() = R.layout.activity_works_show

    override fun getGenericClass()= ActivityWorksShowBinding::class.java
}
