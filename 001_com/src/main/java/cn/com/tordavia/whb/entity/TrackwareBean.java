/*
 * Reply to a point-earning action: the score gained and a message, read through plain accessors.
 */
package cn.com.tordavia.whb.entity;

/**
 * Points that an action earned, with the message to show.
 */
public class TrackwareBean extends cn.com.tordavia.android.base.entity.BaseEntity {
    /**
     * Zero if never set.
     */
    private int score;
    private String message;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
