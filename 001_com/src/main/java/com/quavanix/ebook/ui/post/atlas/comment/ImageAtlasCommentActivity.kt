/*
 * Hosts one comment fragment inside a single-page ViewPager2, with a toolbar that has a back
 * button and a title. A bottom bar forwards taps to that fragment. The fragment is looked up
 * first, so a copy the fragment manager restored is reused.
 */
package com.quavanix.ebook.ui.post.atlas.comment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.bratetia.android.activity.SwipeCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.ActivityImageAtlasCommentBinding
import com.quavanix.ebook.ui.post.comment.NewsCommentFragment

@Route(path = "/post/atlas/comment/ImageAtlasCommentActivity")
class ImageAtlasCommentActivity : SwipeCompatActivity<ActivityImageAtlasCommentBinding>() {
    private var commentFragment: NewsCommentFragment? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_image_atlas_comment
    }

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        initToolbar()

        var intent = intent
        // After the activity is recreated, the fragment manager already holds the restored
        // fragment, and reusing it avoids a second copy. Otherwise the fragment is built from the
        // launching intent.
        commentFragment = supportFragmentManager.fragments.filterIsInstance<NewsCommentFragment>().firstOrNull()
            ?: NewsCommentFragment.fromIntent(intent)
        binding!!.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // With one page, createFragment always returns the same held instance.
                return commentFragment!!
            }

            override fun getItemCount(): Int {
                return 1
            }
        }
    }

    private fun initToolbar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding!!.includedToolbar.clTopBar).init()
        binding!!.includedToolbar.ivBack.setOnClickListener {
            finish()
        }
        binding!!.includedToolbar.tvTitle.text = getString(R.string.image_atlas_comment_title)

        // The fragment field is read when the tap happens, after onAfterCreated has assigned it.
        binding!!.includedBottom.bottomBar.setOnClickListener {
            commentFragment?.onBottomBarClick()
        }
    }

    override fun getGenericClass(): Class<ActivityImageAtlasCommentBinding> {
        return ActivityImageAtlasCommentBinding::class.java
    }

}
