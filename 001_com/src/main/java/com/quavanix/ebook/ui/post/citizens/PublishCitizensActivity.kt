/*
 * Routed screen that only supplies its layout and binding class. onAfterCreated adds no behavior,
 * so the screen shows only what the inflated layout contains.
 */
package com.quavanix.ebook.ui.post.citizens

import android.os.Bundle
import cn.bratetia.android.activity.SwipeCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanix.ebook.R
import com.quavanix.ebook.databinding.ActivityPublishCitizensBinding

@Route(path = "/post/PublishCitizensCallActivity")
class PublishCitizensActivity : SwipeCompatActivity<ActivityPublishCitizensBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_publish_citizens

    override fun getGenericClass(): Class<ActivityPublishCitizensBinding> = ActivityPublishCitizensBinding::class.java

    override fun onAfterCreated(bundle: Bundle?) { }
}
