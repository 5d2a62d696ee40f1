/*
 * Shows the overlay for one vertical video page: the title, comment and like labels, and the
 * share, back and detail buttons, all filled from a NewsDetailBody. newInstance stores the body
 * and the page position in the arguments Bundle, and initView reads them back, tags the root view
 * with the position, binds the labels and then wires the click handlers. The handlers live in the
 * companion object and take the fragment as a parameter. The like handler changes the shared body
 * and rebinds it, while the comment and detail handlers read playback progress from the host
 * activity's VerticalVideoView and open another screen through ARouter.
 */
package com.quavanix.ebook.ui.verticalvideo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cache.RxHelper
import cn.bratetia.android.fragment.CompatFragment
import cn.bratetia.http.mapping.SimpleMapping
import com.alibaba.android.arouter.launcher.ARouter
import com.quavanix.ebook.R
import com.quavanix.ebook.body.LikeCountBody
import com.quavanix.ebook.body.NewsDetailBody
import com.quavanix.ebook.databinding.FragmentVerticalVideoBinding
import com.quavanix.ebook.network.PaperService
import com.quavanix.ebook.network.SimpleNetObserverSubscriber
import com.quavanix.ebook.share.helper.ShareHelper3
import service.NetworkManager

class VerticalVideoFragment : CompatFragment<FragmentVerticalVideoBinding>() {

    /**
     * Created on the first share tap and then reused for every later share sheet from this
     * fragment.
     */
    val shareHelper: ShareHelper3 by lazy { ShareHelper3() }

    private fun bindComment(body: NewsDetailBody) {
        // A null or empty count falls back to the fixed label, so the text view is never blank.
        val num = body.interactionNum?.takeIf { it.isNotEmpty() } ?: "评论"
        binding?.comment?.text = num
    }

    private fun bindLike(body: NewsDetailBody) {
        val count = body.praiseTimes?.takeIf { it.isNotEmpty() } ?: "点赞"
        binding?.like?.text = count
        // A null localIsPraise counts as not liked, so the white icon and text are shown.
        if (body.localIsPraise == true) {
            binding?.like?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.C0, 0, 0)
            binding?.like?.setTextColor(Color.parseColor("#ffe8001d"))
        } else {
            binding?.like?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.B0, 0, 0)
            binding?.like?.setTextColor(Color.WHITE)
        }
    }

    private fun bindClickListeners(body: NewsDetailBody) {
        // Every handler captures the same body instance, so a like recorded by onLikeClick is seen
        // on later taps without rebinding the listeners.
        binding?.like?.setOnClickListener { onLikeClick(body, this, it) }
        binding?.comment?.setOnClickListener { onCommentClick(this, body, it) }
        binding?.share?.setOnClickListener { onShareClick(body, this, it) }
        binding?.back?.setOnClickListener { onBackClick(this, it) }
        binding?.toDetail?.setOnClickListener { onToDetailClick(this, body, it) }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // get returns the stored Int boxed as Any, and it is null if the arguments lack
        // "position".
        view.tag = requireArguments().get("position")
        // The non-null assertion throws if the fragment was built without newInstance or without a
        // "data" entry.
        val body = requireArguments().getParcelable<NewsDetailBody>("data")!!
        binding?.title?.text = body.name
        bindComment(body)
        bindLike(body)
        bindClickListeners(body)
    }

    override fun getLayoutId(): Int = R.layout.D2

    override fun getBindingClass(): Class<*> = FragmentVerticalVideoBinding::class.java

    companion object {
        /**
         * For example, newInstance(body, 3) stores body under "data" and 3 under "position", and
         * initView later sets the root view's tag to 3.
         */
        fun newInstance(data: NewsDetailBody, pos: Int): VerticalVideoFragment {
            val fragment = VerticalVideoFragment()
            val args = Bundle()
            args.putParcelable("data", data)
            args.putInt("position", pos)
            fragment.arguments = args
            return fragment
        }

        // Already liked items are ignored; on success the count and liked state are updated locally.
        private fun onLikeClick(data: NewsDetailBody, fragment: VerticalVideoFragment, v: View) {
            if (data.localIsPraise ?: false) {
                return
            }
            // The request carries only the content id.
            val requestData = HashMap<String, Any>()
            requestData["contId"] = data.contId
            NetworkManager.Companion.getInstance().createService(PaperService::class.java)
                .likeContLike(requestData)
                .map(SimpleMapping<LikeCountBody>())
                .compose(RxHelper.ioToMainTransform())
                .subscribe(object : SimpleNetObserverSubscriber<LikeCountBody?>() {
                    override fun onNext(body: LikeCountBody?) {
                        super.onNext(body)
                        // The liked flag is set only after a successful response, so a failed
                        // request leaves the button tappable again; a null body throws here.
                        data.praiseTimes = body!!.likeCount
                        data.localIsPraise = true
                        fragment.bindLike(data)
                    }
                })
        }

        private fun onCommentClick(
            fragment: VerticalVideoFragment,
            data: NewsDetailBody,
            v: View
        ) {
            // Progress falls back to 0 when the fragment is detached or the activity has no view
            // with id nn.
            val activity = fragment.activity
            val videoView = activity?.findViewById<VerticalVideoView>(R.id.nn)
            val progress = videoView?.progress ?: 0L
            // This builds the same route and extras as onToDetailClick, plus key_to_comment set to
            // true.
            ARouter.getInstance()
                .build("/horizontalvideo/VideoNormActivity")
                .withLong("key_video_progress", progress)
                .withLong("key_cont_id", data.contId)
                .withLong("key_node_id", data.nodeInfo?.nodeId ?: 0L)
                .withBoolean("key_to_comment", true)
                .navigation()
        }

        private fun onShareClick(
            data: NewsDetailBody,
            fragment: VerticalVideoFragment,
            v: View
        ) {
            // Without share info, the tap does nothing.
            data.shareInfo?.let { shareInfo ->
                fragment.shareHelper.showShareSheet(
                    shareInfo,
                    fragment.childFragmentManager
                )
            }
        }

        private fun onBackClick(
            fragment: VerticalVideoFragment,
            v: View
        ) {
            val context = fragment.context
            // Any other context type leaves the tap with no effect.
            if (context is AppCompatActivity) {
                context.finish()
            }
        }

        private fun onToDetailClick(
            fragment: VerticalVideoFragment,
            data: NewsDetailBody,
            v: View
        ) {
            val activity = fragment.activity
            val videoView = activity?.findViewById<VerticalVideoView>(R.id.nn)
            // Same lookup as in onCommentClick, so the detail screen can resume from the current
            // playback position.
            val progress = videoView?.progress ?: 0L
            ARouter.getInstance()
                .build("/horizontalvideo/VideoNormActivity")
                .withLong("key_video_progress", progress)
                .withLong("key_cont_id", data.contId)
                .withLong("key_node_id", data.nodeInfo?.nodeId ?: 0L)
                .navigation()
        }
    }
}
