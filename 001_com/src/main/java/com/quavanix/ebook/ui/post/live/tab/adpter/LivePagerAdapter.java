/*
 * Supplies a two-page ViewPager: position 0 is the hall page built by the subclass's
 * createHallFragment, and position 1 is the comment list from createCommentFragment. Both
 * fragments are created once in the constructor and reused by getItem. setPrimaryItem remembers
 * the current page when it is a PagerFragmentHolder, so that releasePrimaryPage can release it.
 */
package com.quavanix.ebook.ui.post.live.tab.adpter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavanix.ebook.R;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.ui.post.live.tab.comment.LiveCommentFragment;
import com.quavanix.ebook.ui.post.live.tab.hall.LiveHallFragment;

import pager.PagerFragmentHolder;

import app.AppContext;

public abstract class LivePagerAdapter<H extends LiveHallFragment> extends FragmentStatePagerAdapter {
    /**
     * Holds the hall page from createHallFragment, shown at position 0; hallFragment below holds
     * the comment page, which getCommentFragment returns.
     */
    protected LiveHallFragment commentFragment;
    protected LiveCommentFragment hallFragment;
    private PagerFragmentHolder releasePrimaryPage;

    public LivePagerAdapter(FragmentManager fragmentManager, String contId, CommentList commentList) {
        super(fragmentManager);
        // commentList must be non-null. createHallFragment runs while this constructor executes,
        // before any subclass field initializers.
        this.commentFragment = createHallFragment(contId, commentList.getLiveDetailPage());
        this.hallFragment = createCommentFragment(contId, commentList);
    }


    public void releasePrimaryPage() {
        if (this.releasePrimaryPage != null) {
            releasePrimaryPage.release();
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof PagerFragmentHolder) {
            releasePrimaryPage = (PagerFragmentHolder) object;
        }
    }

    protected LiveCommentFragment createCommentFragment(String contId, CommentList commentList) {
        return LiveCommentFragment.newInstance(contId, commentList);
    }

    public LiveCommentFragment getCommentFragment() {
        return hallFragment;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? commentFragment : hallFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int resId = position == 0 ? R.string.e1 : R.string.h2;
        return AppContext.getInstance().getString(resId);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed on
        // notifyDataSetChanged and recreate it.
        return POSITION_NONE;
    }

    protected abstract LiveHallFragment createHallFragment(String contId, LiveDetailPage liveDetailPage);
}
