/*
 * Holds three strings, domain, option_id and vote_id, with a getter and setter for each; any that
 * are not set stay null.
 */
package com.quavanix.ebook.ui.post.news.base.data;

public class VoteOptionBean {
    String domain;
    String option_id;
    String vote_id;

    public String getDomain() {
        return this.domain;
    }

    public String getOption_id() {
        return this.option_id;
    }

    public String getVote_id() {
        return this.vote_id;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }
}
