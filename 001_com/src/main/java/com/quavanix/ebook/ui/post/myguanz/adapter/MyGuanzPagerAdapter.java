/*
 * Supplies one GuanzContFragment page for each NodeObject in a list, titled with that node's name,
 * on top of a fragment-state pager adapter. getItemPosition maps each live fragment back to the
 * list through the node id stored in its arguments. As a result, after setNodeList calls
 * notifyDataSetChanged, kept nodes keep their page and dropped ones are removed. setPrimaryItem
 * records the current page when it is a PagerFragmentHolder, so refreshPrimaryItem can reload it.
 * An initial position, when set, holds that choice back until the pager reaches that page.
 */
package com.quavanix.ebook.ui.post.myguanz.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import com.quavanix.ebook.base.BaseFragment;
import com.quavanix.ebook.bean.NodeObject;
import com.quavanix.ebook.ui.post.myguanz.guanzcont.GuanzContFragment;

import pager.PagerFragmentHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class MyGuanzPagerAdapter extends SafeFragmentStatePagerAdapter {
    /**
     * Raw list of NodeObject entries; getItem, getCount and getPageTitle each cast its entries.
     */
    private ArrayList nodeList;
    /**
     * Null until a PagerFragmentHolder page becomes primary; a later primary page that is not a
     * holder leaves the old one in place.
     */
    protected PagerFragmentHolder primaryItem;
    /**
     * -1 means no page is being waited for; it goes back to -1 once the wanted page arrives.
     */
    private int initPrimaryItemPosition = -1;

    public MyGuanzPagerAdapter(FragmentManager fm, ArrayList nodeList) {
        super(fm);
        this.nodeList = nodeList;
    }

    /** The page the pager opens on: no other page is taken as the primary item before it. */
    public void setInitPrimaryItemPosition(int position) {
        this.initPrimaryItemPosition = position;
    }

    public void refreshPrimaryItem() {
        if (this.primaryItem != null) {
            this.primaryItem.refresh();
        }
    }

    public void setNodeList(ArrayList nodeList) {
        this.nodeList = nodeList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return GuanzContFragment.newInstance((NodeObject) this.nodeList.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Reads the node that GuanzContFragment.newInstance stored, so every page object must be a
        // BaseFragment that has arguments.
        NodeObject node = (NodeObject) ((BaseFragment) object).getArguments().get("key_node_object");
        if (node != null) {
            Iterator it = this.nodeList.iterator();
            while (it.hasNext()) {
                NodeObject next = (NodeObject) it.next();
                // Example: the list changes from [A,B,C] to [C,B]; the fragment for B matches by
                // id and gets 1. TextUtils.equals also treats two null ids as equal.
                if (TextUtils.equals(node.getNodeId(), next.getNodeId())) {
                    return this.nodeList.indexOf(next);
                }
            }
        }
        // -2 is POSITION_NONE: the fragment's node is no longer in the list
        return -2;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The base adapter gets every call before the waiting check, so its own primary handling
        // is never skipped.
        super.setPrimaryItem(container, position, object);
        // Example: with 3 set, a report for page 0 is ignored; the report for 3 clears the wait,
        // and all later pages are then accepted.
        if (initPrimaryItemPosition >= 0 && position != initPrimaryItemPosition) {
            return;
        }
        initPrimaryItemPosition = -1;
        if (object instanceof PagerFragmentHolder) {
            this.primaryItem = (PagerFragmentHolder) object;
        }
    }

    @Override
    public int getCount() {
        return this.nodeList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((NodeObject) this.nodeList.get(position)).getName();
    }
}
