/*
 * Holds a sign-in response: the caller's signDay count and myTotalScore, the text and images used
 * for sharing, a download link, a signFlag and a list of SignsListBean entries. Each entry pairs a
 * score with a signTime string. The class only stores values and no getter checks or converts what
 * was set, so unset ints read 0, signFlag reads false, and the String and list fields read null.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

public class MySignEntity extends BaseApiEntity {

    private String downloadUrl;
    private int myTotalScore;
    private String qrImg;
    private String shareDescp;
    private String shareImg;
    private String shareTitle;
    private int signDay;
    private String signDescp;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getMyTotalScore() {
        return myTotalScore;
    }

    public String getQrImg() {
        return qrImg;
    }

    public String getShareDescp() {
        return shareDescp;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getSignDay() {
        return signDay;
    }

    public String getSignDescp() {
        return signDescp;
    }

    /**
     * signFlag and signsList are declared further down, after the accessors. Java lets method
     * bodies use a field declared later in the class, so this order has no effect.
     */
    public boolean isSignFlag() {
        return signFlag;
    }

    /**
     * Returns the stored list itself rather than a copy. Changes made through it show up in this
     * entity and in toString.
     */
    public List<SignsListBean> getSignsList() {
        return signsList;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMyTotalScore(int myTotalScore) {
        this.myTotalScore = myTotalScore;
    }

    public void setQrImg(String qrImg) {
        this.qrImg = qrImg;
    }

    public void setShareDescp(String shareDescp) {
        this.shareDescp = shareDescp;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public void setSignDescp(String signDescp) {
        this.signDescp = signDescp;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }

    public void setSignsList(List<SignsListBean> signsList) {
        this.signsList = signsList;
    }

    private boolean signFlag;
    private List<SignsListBean> signsList;


    @Override
    public String toString() {
        // Covers every field except downloadUrl. String fields are wrapped in single quotes, so an
        // unset one prints as 'null'. signsList prints through each element's own toString, and
        // SignsListBean does not override it, so each entry prints as a class name and hash.
        return "MySignEntity{" +
                "signFlag=" + signFlag +
                ", signDay=" + signDay +
                ", myTotalScore=" + myTotalScore +
                ", signDescp='" + signDescp + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareDescp='" + shareDescp + '\'' +
                ", qrImg='" + qrImg + '\'' +
                ", shareImg='" + shareImg + '\'' +
                ", signsList=" + signsList +
                '}';
    }

    /**
     * One entry of signsList: an int score and a signTime kept as an unparsed string.
     */
    public static class SignsListBean {

        private int score;
        private String signTime;

        public int getScore() {
            return score;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }
    }


    public MySignEntity() { }

    /**
     * Passes code and message straight to BaseApiEntity and leaves every field declared here at
     * its default value.
     */
    public MySignEntity(Integer code, String message) {
        super(code,message);
    }
}
