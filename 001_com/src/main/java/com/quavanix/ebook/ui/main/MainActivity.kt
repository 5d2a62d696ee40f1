/*
 * Drives the five bottom-bar tabs with one fragment transaction per switch. Each tab's fragment is
 * added on first use, tagged with its key, and afterwards only shown or hidden, so fragmentOf
 * finds it by key. Intents, the event bus and bar taps all end in selectTab, which records the key
 * that is saved with the instance state.
 */
package com.quavanix.ebook.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavanix.ebook.R
import com.quavanix.ebook.base.BaseCompatActivity
import com.quavanix.ebook.body.BottomBarBody
import com.quavanix.ebook.body.NodeBody
import com.quavanix.ebook.databinding.ActivityMainBinding
import com.quavanix.ebook.databinding.ViewBottombar1Binding
import com.quavanix.ebook.databinding.ViewBottombar2Binding
import com.quavanix.ebook.databinding.ViewBottombar3Binding
import com.quavanix.ebook.databinding.ViewBottombar4Binding
import com.quavanix.ebook.databinding.ViewBottombar5Binding
import com.quavanix.ebook.ui.main.fragment.MainContainerFragment
import com.quavanix.ebook.ui.main.fragment.duku.DuKuFragment
import com.quavanix.ebook.ui.main.fragment.rdh.RenDaHaoFragment
import com.quavanix.ebook.ui.main.fragment.stmine.StMineFragment
import com.quavanix.ebook.ui.main.fragment.yst.YstFragment
import com.quavanix.ebook.widget.BottomBarTab
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: a bottom bar of five tabs, each showing its fragment in the container. Opened by
 * the splash and guides, and by Router.openMainTab with a tab key (the home tab's own keys VIDEO,
 * VISUAL and ACT open the home tab on that page) and a channel node; a tab key posted on the event
 * bus (as the YST card header does) switches tabs too. Tapping the shown tab refreshes it.
 */
@Route(path = "/main/MainActivity")
class MainActivity : BaseCompatActivity<ActivityMainBinding>() {

    /**
     * One bottom-bar entry: key doubles as the fragment tag, view inflates the bar item, and
     * create makes the fragment, with page used only by the home tab.
     */
    private class Tab(
        val key: String,
        val title: String,
        val view: (MainActivity) -> BottomBarTab,
        val create: (page: String?) -> Fragment
    )

    /**
     * List order is bar order: a bar position is used directly as an index into this list.
     */
    private val tabs = listOf(
        Tab("NEWS", "首页", { ViewBottombar1Binding.inflate(it.layoutInflater).root }) { MainContainerFragment.newInstance(it ?: "NEWS") },
        Tab("RDH", "人大号", { ViewBottombar2Binding.inflate(it.layoutInflater).root }) { RenDaHaoFragment.newInstance() },
        Tab("YST", "议事厅", { ViewBottombar3Binding.inflate(it.layoutInflater).root }) { YstFragment() },
        Tab("DUKU", "读库", { ViewBottombar4Binding.inflate(it.layoutInflater).root }) { DuKuFragment() },
        Tab("MINE", "我的", { ViewBottombar5Binding.inflate(it.layoutInflater).root }) { StMineFragment() }
    )

    /** The key of the tab shown. */
    var currentKey: String? = null
        private set

    override fun getGenericClass() = ActivityMainBinding::class.java

    override fun getLayoutResId() = R.layout.q

    override fun onAfterCreated(savedInstanceState: Bundle?) {
        val bar = binding!!.bottomBar
        tabs.forEach { tab ->
            bar.addItem(tab.view(this).apply {
                bind(BottomBarBody(R.drawable.ic_tab_selected, R.drawable.ic_tab_normal, tab.title))
            })
        }
        bar.setOnTabClickListener { position -> onTabClick(tabs[position].key) }
        if (!handleIntent(intent)) {
            // An intent switch wins over the saved tab; with neither, the home tab is shown.
            selectTab(savedInstanceState?.getString(KEY_TAB) ?: "NEWS", null)
        }
        // Registered after the first tab is shown, so a posted key cannot arrive before a tab
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TAB, currentKey)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /** A tab key on the event bus switches to that tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabEvent(key: String) {
        // Any String posted on the bus lands here; a key that matches no tab is dropped because
        // switchTab returns false.
        switchTab(key, null)
    }

    /** Switches as Router.openMainTab asks; false when the intent asks for no switch. */
    private fun handleIntent(intent: Intent?): Boolean {
        // Nothing happens unless the switch flag is true; a missing tab key means the home tab.
        if (intent?.getBooleanExtra("key_main_tab_switch", false) != true) return false
        return switchTab(intent.getStringExtra("key_main_tab_pos") ?: "NEWS", intent.getParcelableExtra("key_node_object"))
    }

    /**
     * Shows the tab of key, or the home tab on its page of that key (NEWS, VIDEO, VISUAL, ACT). A
     * node is handed to the home page once it shows. False for an unknown key.
     */
    fun switchTab(key: String, node: NodeBody?): Boolean {
        // For example, "VIDEO" shows the NEWS tab with page VIDEO, while "RDH" shows that tab and
        // passes no page.
        val tabKey = if (key in HOME_PAGES) "NEWS" else key
        if (!selectTab(tabKey, if (tabKey == "NEWS") key else null)) return false
        if (node != null) {
            // Runs after the current main-thread work and finds the home fragment by tag; if that
            // fragment is not a MainContainerFragment, the node is dropped.
            binding!!.container.post {
                (fragmentOf("NEWS") as? MainContainerFragment)?.dispatchEvent(key, node)
            }
        }
        return true
    }

    /** Tapping the tab shown refreshes it; another tab is shown. */
    private fun onTabClick(key: String) {
        if (key == currentKey) {
            val fragment = fragmentOf(key)
            // The home tab refreshes the page it is showing and other tabs refresh under their own
            // key; a fragment that is not a RefreshListener ignores the tap.
            val refreshKey = (fragment as? MainContainerFragment)?.currentKey ?: key
            (fragment as? RefreshListener)?.onRefresh(refreshKey, true)
        } else {
            selectTab(key, null)
        }
    }

    private fun fragmentOf(key: String): Fragment? = supportFragmentManager.findFragmentByTag(key)

    /** Shows the tab's fragment (made on first use) and hides the others; page picks a home page. */
    private fun selectTab(key: String, page: String?): Boolean {
        val position = tabs.indexOfFirst { it.key == key }
        // An unknown key changes nothing: there is no transaction and no bar change.
        if (position < 0) return false
        val transaction = supportFragmentManager.beginTransaction()
        tabs.forEach { tab ->
            val fragment = fragmentOf(tab.key)
            if (tab.key == key) {
                if (fragment == null) {
                    // A new home fragment gets page as its start page; newInstance falls back to
                    // NEWS when page is null.
                    transaction.add(binding!!.container.id, tab.create(page), tab.key)
                } else {
                    transaction.show(fragment)
                    // An existing home fragment switches page only once its view exists.
                    if (page != null && fragment is MainContainerFragment && fragment.view != null) {
                        fragment.selectFragment(page)
                    }
                }
            } else if (fragment != null && !fragment.isHidden) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the changes at once, so a lookup right after, such as the one in
        // switchTab, finds the new fragment.
        transaction.commitNow()
        currentKey = key
        binding!!.bottomBar.setCurrentItem(position)
        return true
    }

    companion object {
        private const val KEY_TAB = "key_main_tab"
        /**
         * Keys of the home tab's own pages; switchTab maps each of them to the NEWS tab.
         */
        private val HOME_PAGES = setOf("NEWS", "VIDEO", "VISUAL", "ACT")
    }
}
