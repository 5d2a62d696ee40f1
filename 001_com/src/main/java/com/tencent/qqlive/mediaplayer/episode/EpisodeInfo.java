/*
 * Parses an episode-list JSON response into a list of VideoDataItem entries, an error code and a
 * message, and tracks which item is currently playing. parseJson first decodes the raw string with
 * ResponseDecoder. It then reads result.videoData, which gives one item carrying only danmaku
 * fields, and result.recomVideodata, which gives full items indexed from 0. The current position
 * is found by matching each recommended vid against currentVid, so setCurrentVid must be called
 * before parseJson. isLastEpisode then compares that position with the last item's index. Items
 * are appended, so parsing twice into one object keeps the earlier items.
 */
package com.tencent.qqlive.mediaplayer.episode;

import android.text.TextUtils;

import com.tencent.qqlive.mediaplayer.utils.ResponseDecoder;
import com.tencent.qqlive.mediaplayer.report.ErrorCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EpisodeInfo implements Serializable{

    private static final long serialVersionUID = -5118909000182475269L;
    /**
     * 0 after a successful parse, -10007 for empty input, the server's errCode when that is
     * non-zero, or a code derived from any exception thrown while parsing.
     */
    private int errCode;
    private String errMsg;
    /**
     * Position of the item whose vid matched currentVid; it keeps its previous value (0 by
     * default) when nothing matches.
     */
    private int currentIndex;
    private String videoItemType;
    private String currentVid;
    private ArrayList<VideoDataItem> videoItems = new ArrayList<VideoDataItem>();
    
    /**
     * One entry of the list; an entry built from videoData gets only the danmaku fields, so its
     * vid and Integer fields stay null.
     */
    public static class VideoDataItem implements Serializable{
        private static final long serialVersionUID = 3158878257110823440L;
        /**
         * Position within recomVideodata, set by parseJson; the videoData entry keeps 0, so it
         * shares index 0 with the first recommended item.
         */
        private int index;
        private String vid;
        private String title;
        private boolean hasDanmaku;
        private String danmakuContentKey;
        private String circleShareKey;
        private String shareImgUrl;
        private Integer skipStart;
        private Integer skipEnd;
        private Integer payStatus;

        public String getVid() {
            return vid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDanmakuContentKey(String danmakuContentKey) {
            this.danmakuContentKey = danmakuContentKey;
        }

        public void setCircleShareKey(String circleShareKey) {
            this.circleShareKey = circleShareKey;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setSkipStart(Integer skipStart) {
            this.skipStart = skipStart;
        }

        public void setPayStatus(Integer payStatus) {
            this.payStatus = payStatus;
        }

        public void setSkipEnd(Integer skipEnd) {
            this.skipEnd = skipEnd;
        }

        public int getIndex() {
            return index;
        }

        public void setHasDanmaku(boolean hasDanmaku) {
            this.hasDanmaku = hasDanmaku;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setCurrentVid(String currentVid) {
        this.currentVid = currentVid;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * True only when currentIndex equals the index of the final item, e.g. index 4 of 5
     * recommended items. An empty list gives size 0, so an index of -1 would also count as last.
     */
    public boolean isLastEpisode(){
        if (videoItems.isEmpty() ? currentIndex + 1 == 0
                : currentIndex == videoItems.get(videoItems.size() - 1).getIndex()){
            return true;
        }
        return false;
    }
    
    public ArrayList<VideoDataItem> getVideoItems() {
        return videoItems;
    }
    
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
    
    public String getVideoItemType() {
        return videoItemType;
    }
    
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void addVideoItem(VideoDataItem videoItem){
        videoItems.add(videoItem);
    }
    
    /**
     * Fills this object from a response string; failures are reported through errCode and errMsg
     * rather than thrown.
     */
    public void parseJson(String str) {

        // Null or empty input sets -10007 and leaves the item list and currentIndex untouched.
        if (TextUtils.isEmpty(str)) {
            errCode = -10007;
            errMsg = "episode, parseJson, argument str is empty";
            return;
        }
        
        int ret;
        try {
            str = ResponseDecoder.decode(str);
            
            JSONObject jsonObject = new JSONObject(str);
            ret = jsonObject.getInt("errCode");
            if (ret == 0) {
                errCode = 0;
                videoItemType = jsonObject.getJSONObject("result").getString("videoItemType");

                // Only element 0 of videoData is read; an empty array makes getJSONObject(0)
                // throw, which is handled by the catch block below.
                if (jsonObject.getJSONObject("result").has("videoData")){
                    VideoDataItem item=null;
                    JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("videoData");
                    item = new VideoDataItem();
                    // Both keys are optional here, and a missing one leaves the item's default
                    // (null key, no danmaku); any non-zero isHaveDM counts as having danmaku.
                    if (jsonArray.getJSONObject(0).has("DMContentKey")){
                        item.setDanmakuContentKey(jsonArray.getJSONObject(0).getString("DMContentKey"));
                    }
                    if (jsonArray.getJSONObject(0).has("isHaveDM")){
                        if (jsonArray.getJSONObject(0).getInt("isHaveDM") == 0) {
                            item.setHasDanmaku(false);

                        } else {
                            item.setHasDanmaku(true);
                        }
                    }
                    addVideoItem(item);
                }
                // Unlike videoData, every key of a recommended entry is required; a missing one
                // throws, items added before it stay in the list, and the catch block replaces
                // errCode.
                if (jsonObject.getJSONObject("result").has("recomVideodata")){
                    JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("recomVideodata");
                    
                    VideoDataItem item;

                    if (jsonArray!=null){
                        for (int i = 0; i < jsonArray.length(); i++) {
                            item = new VideoDataItem();
                            item.setVid(jsonArray.getJSONObject(i).getString("vid"));
                            item.setTitle(jsonArray.getJSONObject(i).getString("title"));
                            item.setSkipStart(jsonArray.getJSONObject(i).getInt("skipStart"));
                            item.setSkipEnd(jsonArray.getJSONObject(i).getInt("skipEnd"));

                            // isHaveDM is read as a string here and only "1" means true, so "0" or
                            // "2" both give false.
                            if (jsonArray.getJSONObject(i).getString("isHaveDM").equals("1")) {
                                item.setHasDanmaku(true);
                            } else {
                                item.setHasDanmaku(false);
                            }

                            item.setDanmakuContentKey(jsonArray.getJSONObject(i).getString("DMContentKey"));
                            item.setCircleShareKey(jsonArray.getJSONObject(i).getString("circleShareKey"));
                            item.setPayStatus(jsonArray.getJSONObject(i).getInt("payStatus"));
                            item.setShareImgUrl(jsonArray.getJSONObject(i).getString("shareImgUrl"));
                            // The index is the array position, so the first recommended item is 0
                            // and the third is 2.
                            item.setIndex(i);

                            // If currentVid is null no vid equals it and currentIndex is
                            // unchanged; if several entries match, the last one wins.
                            if (item.getVid().equals(currentVid)){
                                currentIndex = i;
                            }
                            addVideoItem(item);
                        }
                    }

                }
             }else{
                 // A non-zero server errCode is kept as it is, with an empty message, and no items
                 // are parsed.
                 errCode = ret;
                 errMsg = "";
             }
        } catch (Exception e) {
            // Any decoding, JSON or missing-key error ends up here; errCode comes from the
            // exception and errMsg holds its text.
            errCode = ErrorCodeUtil.getErrorCode(e);
            errMsg = e.toString();
        }
    }
}
