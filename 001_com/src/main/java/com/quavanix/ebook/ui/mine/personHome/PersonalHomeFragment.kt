/*
 * Shows one user's home page: a header with avatar, name, sex icon and area, a pager of that
 * user's content, and a toolbar that fades in as the app bar collapses. onCreate reads the user id
 * from the arguments, initViews creates the binding, and initSwipeState wires the state layout and
 * the offset listener before the first load. The controller's callbacks feed showPersonalBody and
 * switchState, and the state code also picks the status bar font. A login reported by UserManager
 * marks the page for reload the next time it becomes visible.
 */
package com.quavanix.ebook.ui.mine.personHome

import user.UserManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.click.Throttle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.BetterTabLayout
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseFragment
import com.quavanix.ebook.bean.ImageObject
import com.quavanix.ebook.body.PersonalBody
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.body.UserBody
import com.quavanix.ebook.databinding.FragmentPersonalHomeBinding
import com.quavanix.ebook.ui.mine.personHome.adapter.PersonalHomePagerAdapter
import imageloader.ImageLoader
import kotlin.math.abs
import app.constants.Router
import app.util.UserUtils

class PersonalHomeFragment : BaseFragment(), BetterTabLayout.OnTabSelectedListener,
    UserManager.NotificationListener {

    /**
     * Null until initViews runs, so the methods that use !! must only run after that.
     */
    private var binding: FragmentPersonalHomeBinding? = null
    /**
     * Stays 0 when the arguments carry no user id.
     */
    private var userId = 0L
    private var pagerAdapter: PersonalHomePagerAdapter? = null
    /**
     * Built on first use, which is the first loadData call, with this fragment's lifecycle.
     */
    private val controller by lazy {
        PersonalHomeController(lifecycle)
    }

    private var userInfo: UserBody? = null
    private var shareInfo: ShareBody? = null

    private var isCollapsed = false
    private var isHalfFaded = false
    /**
     * Set by a login notification and cleared when the page goes invisible; onSupportVisible
     * reloads while it is true.
     */
    private var needsRefresh = false
    /**
     * Passed to statusBarDarkFont in initImmersionBar, so true asks for a dark status bar font.
     */
    private var isContentShown = false

    private fun previewAvatar(v: View) {
        if (Throttle.isThrottled(v.id)) {
            return
        }
        // Does nothing until a user has been bound; the preview opens a one-image list at index 0.
        userInfo?.let { user ->
            val imageObject = ImageObject().apply {
                url = user.pic
            }
            val imageObjects = ArrayList<ImageObject>().apply {
                add(imageObject)
            }
            Router.openImagePreview(mContext, 0, imageObjects)
        }
    }

    private fun openEditProfile(v: View) {
        if (Throttle.isThrottled(v)) {
            return
        }
        Router.openUserInfo()
    }

    private fun onErrorRetry(v: View) {
        loadData(false)
    }

    private fun onSvrMsgRetry(v: View) {
        loadData(false)
    }

    private fun onBackButtonClick(v: View) {
        goBack(v)
    }

    /**
     * Here i is the app bar's vertical offset: 0 when fully expanded, down to minus
     * totalScrollRange when collapsed. With a range of 400 and i at -100, alpha is 0.25, so the
     * dark layer and bar background show at 25% and the white layer at 75%.
     */
    private fun onOffsetChanged(
        viewBinding: FragmentPersonalHomeBinding,
        appBarLayout: AppBarLayout,
        i: Int
    ) {
        if (i == 0) {
            isCollapsed = false
            viewBinding.includedToolbar.topBlackLayout.alpha = 0.0f
            viewBinding.includedToolbar.topBarBackground.alpha = 0.0f
            viewBinding.includedToolbar.topWhiteLayout.alpha = 1.0f
            viewBinding.fakeStatuesBar.alpha = 0.0f
            isContentShown = false
            // The status bar is set up again only at the two ends, not during the fade.
            initImmersionBar()
            viewBinding.includedToolbar.llUser.visibility = View.GONE
        } else if (abs(i) >= appBarLayout.totalScrollRange) {
            isContentShown = true
            isCollapsed = true
            viewBinding.includedToolbar.topBlackLayout.alpha = 1.0f
            viewBinding.includedToolbar.topBarBackground.alpha = 1.0f
            viewBinding.includedToolbar.topWhiteLayout.alpha = 0.0f
            viewBinding.fakeStatuesBar.alpha = 1.0f
            initImmersionBar()
            viewBinding.includedToolbar.llUser.visibility = View.VISIBLE
        } else {
            isCollapsed = false
            val alpha = (abs(i) * 1.0f) / appBarLayout.totalScrollRange
            viewBinding.includedToolbar.topBlackLayout.alpha = alpha
            viewBinding.includedToolbar.topBarBackground.alpha = alpha
            viewBinding.includedToolbar.topWhiteLayout.alpha = 1 - alpha
            viewBinding.fakeStatuesBar.alpha = alpha
            if (alpha > 0.5f && !isHalfFaded) {
                isHalfFaded = true
            } else if (alpha < 0.5f && isHalfFaded) {
                isHalfFaded = false
            }
        }
    }

    private fun bindUser(user: UserBody?) {
        userInfo = user
        val nickname = user?.nickname
        binding?.let { viewBinding ->
            viewBinding.tvUsername.text = nickname
            viewBinding.includedToolbar.tvName.text = nickname
            ImageLoader.getInstance()
                .loadWithOptions(user?.pic, viewBinding.ivAvatar, ImageLoader.errorOptions())
            // A missing user or id checks an empty string; the edit button shows only on the
            // signed-in user's own profile.
            val isLoggedIn = UserUtils.isCurrentUser(user?.userId?.toString() ?: "")
            viewBinding.tvEditData.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
            viewBinding.tvIpLocation.text = "IP属地：${user?.userArea}"
            viewBinding.ivSex.setImageResource(
                if ((user?.sex ?: 0) == 0) R.drawable.P else R.drawable.O
            )
        }
    }

    fun bindPersonalBody(body: PersonalBody) {
        bindUser(body.userInfo)
    }

    override fun initViews(bindSource: View) {
        super.initViews(bindSource)
        bindSource.let {
            val viewBinding = FragmentPersonalHomeBinding.bind(it)
            binding = viewBinding
            viewBinding.includedToolbar.topWhiteBack.setOnClickListener { v -> onTopWhiteBackClick(v) }
            viewBinding.includedToolbar.topBlackBack.setOnClickListener { v -> onTopBlackBackClick(v) }
            viewBinding.tvEditData.setOnClickListener { v -> onEditDataClick(v) }
            viewBinding.ivAvatar.setOnClickListener { v -> onAvatarClick(v) }
        }
    }

    private fun onTopWhiteBackClick(v: View) = goBack(v)
    private fun onTopBlackBackClick(v: View) = goBack(v)
    private fun onEditDataClick(v: View) = openEditProfile(v)
    private fun onAvatarClick(v: View) = previewAvatar(v)

    /**
     * Each successful load builds a new pager adapter from the page info and user id, replacing
     * the old one.
     */
    fun showPersonalBody(body: PersonalBody) {
        shareInfo = body.shareInfo
        bindPersonalBody(body)
        val pageBody = body.pageInfo
        pagerAdapter = PersonalHomePagerAdapter(childFragmentManager, pageBody, userId)
        binding!!.viewPager.adapter = pagerAdapter
    }

    override fun initImmersionBar() {
        immersionBar.statusBarDarkFont(isContentShown)
            .statusBarView(binding!!.fakeStatuesBar)
            .init()
    }

    override fun initSwipeState(bundle: Bundle?) {
        super.initSwipeState(bundle)
        UserManager.addListener(this)
        binding?.let { viewBinding ->
            viewBinding.stateSwitchLayout.setErrorClickListener { v -> onErrorRetry(v) }
            viewBinding.stateSwitchLayout.setSvrMsgClickListener { v -> onSvrMsgRetry(v) }
            viewBinding.stateSwitchLayout.setBackListener(true) { v -> onBackButtonClick(v) }
            viewBinding.appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                    onOffsetChanged(viewBinding, appBarLayout, i)
                }
            )
        }
        // Runs after the binding exists, since onSubscribe reports state 1 at once and switchState
        // uses binding!!.
        loadData(false)
    }

    override fun getLayoutId(): Int = R.layout.e2

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (needsRefresh) {
            loadData(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            userId = args.getLong("key_user_id", 0L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        UserManager.removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Only on the signed-in user's own profile is the header rebuilt from UserManager's
        // current user on each resume. The area and follow flag come from the last loaded
        // userInfo, and string fields that fail to parse become 0.
        val isLoggedIn = UserUtils.isCurrentUser(userInfo?.userId?.toString() ?: "")
        if (isLoggedIn) {
            val user = UserManager.currentUser()
            if (user != null) {
                user.userArea = userInfo?.userArea
                bindUser(UserBody(user.pic, user.userCert, user.userId?.toLongOrNull() ?: 0L, user.perDesc, user.nickname,
                    user.userType?.toIntOrNull() ?: 0, user.name, userInfo?.isFollow ?: false, user.sex?.toIntOrNull() ?: 0, user.userArea))
            }
        }
    }

    override fun onTabReselected(tab: BetterTabLayout.Tab) {}

    override fun onTabSelected(tab: BetterTabLayout.Tab) {}

    override fun onTabUnselected(tab: BetterTabLayout.Tab) {}

    override fun switchState(i: Int, o: Any?) {
        super.switchState(i, o)
        // Codes come from the controller (1, 2, 3, 5) and from loadData (4 once content is shown).
        binding!!.stateSwitchLayout.switchState(i)
        if (i == 5 && o is Throwable) {
            binding!!.stateSwitchLayout.setSvrMsgContent(o.message)
        }
        // State 4 sets isContentShown false, so the font is not dark; every other state asks for a
        // dark font.
        if (i == 4) {
            isContentShown = false
            initImmersionBar()
        } else {
            isContentShown = true
            initImmersionBar()
        }
    }

    override fun userStateChange(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            needsRefresh = true
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        needsRefresh = false
    }

    private fun goBack(view: View) {
        // The view is ignored; back is handed to the hosting activity, if there is one.
        activity?.onBackPressed()
    }

    private fun loadData(isRefresh: Boolean) {
        // On success the content is bound first and only then is state 4 set.
        controller.loadPersonalHome(userId,
            { body ->
                showPersonalBody(body)
                switchState(4)
            },
            { code, message ->
                switchState(code, message)
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(intent: Intent): PersonalHomeFragment {
            // The intent's extras become the arguments, so its key_user_id extra sets userId in
            // onCreate; with no extras userId stays 0.
            val bundle = intent.extras
            return PersonalHomeFragment().apply {
                arguments = bundle
            }
        }
    }
}
