/*
 * Pairs a list of VoteObject entries with a list of VoteOptionBean records. Both lists are null
 * until set, and the getters return the stored lists themselves, so changes made through them
 * change this object.
 */
package com.quavanix.ebook.ui.post.news.base.data;

import com.quavanix.ebook.bean.VoteObject;

import java.util.ArrayList;

public class WebOnLoadData {
    private ArrayList<VoteObject> allVoteInfo;
    private ArrayList<VoteOptionBean> votedList;

    public ArrayList<VoteObject> getAllVoteInfo() {
        return this.allVoteInfo;
    }

    public ArrayList<VoteOptionBean> getVotedList() {
        return this.votedList;
    }

    public void setAllVoteInfo(ArrayList<VoteObject> allVoteInfo) {
        this.allVoteInfo = allVoteInfo;
    }

    public void setVotedList(ArrayList<VoteOptionBean> votedList) {
        this.votedList = votedList;
    }
}
