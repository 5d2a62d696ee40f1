/*
 * Holds a recommendation list parsed from a JSON response. It keeps a result code, a message, a
 * type and a total size, plus one CoverItem per entry of the first tab's cover_info array. The
 * string constructor runs parseJson, which decodes the text with ResponseDecoder and fills the
 * fields. The no-argument constructor leaves everything at defaults, so callers fill it through
 * the setters instead. Parse errors do not escape; they become mCgiCode and mErrMsg values.
 */
package com.tencent.qqlive.mediaplayer.recommend;

import android.text.TextUtils;

import com.tencent.qqlive.mediaplayer.utils.ResponseDecoder;
import com.tencent.qqlive.mediaplayer.report.ErrorCodeUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecommendInfo implements Serializable {
    private static final long serialVersionUID = 3969127751983075063L;
    /**
     * One recommended video; selected starts false and changes only through setSelected, while
     * hasDanmu is derived from c_danmu_status.
     */
    public static class CoverItem implements Serializable {
        private static final long serialVersionUID = 6444997356702399328L;
        private boolean selected = false;
        private String id;
        private String vid;
        private String coverUrl;
        private String playUrl;
        private String title;
        private String algInfo;
        private long timeLong;
        private long vv;
        private String cTargetId;
        private boolean hasDanmu;

        public void setId(String id) {
            this.id = id;
        }

        public void setVv(long vv) {
            this.vv = vv;
        }

        public void setTimeLong(long timeLong) {
            this.timeLong = timeLong;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setHasDanmu(boolean hasDanmu) {
            this.hasDanmu = hasDanmu;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAlgInfo(String algInfo) {
            this.algInfo = algInfo;
        }

        public void setCTargetId(String cTargetId) {
            this.cTargetId = cTargetId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getVid() {
            return vid;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getAlgInfo() {
            return algInfo;
        }

    }

    /**
     * 0 on success, -10007 for empty input, the server's ret when that is non-zero, or a code
     * derived from a parse exception; a default-constructed object also reads 0, with an empty
     * list.
     */
    private int mCgiCode;
    private String mRequestVid;
    private String mRtype;
    private String mErrMsg;
    private int mTotalSize;

    private ArrayList<CoverItem> coverItemList = new ArrayList<CoverItem>();

    public void setCgiCode(int mCgiCode) {
        this.mCgiCode = mCgiCode;
    }

    public void setErrMsg(String mErrMsg) {
        this.mErrMsg = mErrMsg;
    }

    public void setRequestVid(String mRequestVid) {
        this.mRequestVid = mRequestVid;
    }

    public void setRtype(String mRtype) {
        this.mRtype = mRtype;
    }

    public void setTotalSize(int mTotalSize) {
        this.mTotalSize = mTotalSize;
    }

    public void addCoverItem(CoverItem item) {
        coverItemList.add(item);
    }

    public int getCgiCode() {
        return mCgiCode;
    }

    public ArrayList<CoverItem> getCoverItemsList() {
        return coverItemList;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    public String getRequestVid() {
        return mRequestVid;
    }

    public String getRtype() {
        return mRtype;
    }

    public int getTotalSize() {
        return mTotalSize;
    }

    public RecommendInfo() {
    }

    public RecommendInfo(String jsonstr) {
        parseJson(jsonstr);
    }

    /**
     * Reads only tablist[0]; a missing or empty tablist, or a missing cover_info array, throws and
     * is handled by the catch block.
     */
    private void parseJson(String str) {
        if (TextUtils.isEmpty(str)) {
            mCgiCode = -10007;
            mErrMsg = "recommend, parseJson, argument str is empty";
            return;
    	}

        try {
            str = ResponseDecoder.decode(str);

            JSONObject jsonObject = new JSONObject(str);
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                mCgiCode = 0;
                // total_size and rtype are optional: optInt gives 0 and optString gives an empty
                // string when they are absent.
                mTotalSize = jsonObject.getJSONArray("tablist").getJSONObject(0).optInt("total_size");
                mRtype = jsonObject.getJSONArray("tablist").getJSONObject(0).optString("rtype");
                JSONArray jsonArray = jsonObject.getJSONArray("tablist").getJSONObject(0)
                        .getJSONArray("cover_info");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CoverItem coverItem = new CoverItem();
                        // pic2url, playurl, title, vid and c_target_id are required and throw when
                        // absent, while id, timelong, vv and alginfo fall back to empty or 0;
                        // entries parsed before a throw remain in the list.
                        coverItem.setId(jsonArray.getJSONObject(i).optString("id"));
                        coverItem.setCoverUrl(jsonArray.getJSONObject(i).getString("pic2url"));
                        coverItem.setPlayUrl(jsonArray.getJSONObject(i).getString("playurl"));
                        coverItem.setTimeLong(jsonArray.getJSONObject(i).optLong("timelong"));
                        coverItem.setTitle(jsonArray.getJSONObject(i).getString("title"));
                        coverItem.setVid(jsonArray.getJSONObject(i).getString("vid"));
                        coverItem.setVv(jsonArray.getJSONObject(i).optLong("vv"));

                        coverItem.setAlgInfo(jsonArray.getJSONObject(i).optString("alginfo"));
                        coverItem.setCTargetId(jsonArray.getJSONObject(i).getString("c_target_id"));
                        // Only the exact value 1 marks danmu, and a missing key reads as 0, so 0,
                        // 2 or an absent key all give false.
                        if (jsonArray.getJSONObject(i).optInt("c_danmu_status") != 1) {
                            coverItem.setHasDanmu(false);
                        } else {
                            coverItem.setHasDanmu(true);
                        }

                        addCoverItem(coverItem);
                    }
                }
            } else {
                mCgiCode = ret;
                // msg is required on this path; without it the exception handler replaces mCgiCode
                // = ret with an exception-based code.
                mErrMsg = jsonObject.getString("msg");
            }
        } catch (Exception e) {
            // mErrMsg keeps the exception text, so the failure reason is still available to the
            // caller.
            mCgiCode = ErrorCodeUtil.getErrorCode(e);
            mErrMsg = e.toString();
        }
    }
}
