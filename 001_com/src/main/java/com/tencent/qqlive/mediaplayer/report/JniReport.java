/*
 * Collects playback statistics on the Java side and forwards them as key/value pairs to the native
 * JniStatistic library, which sends them when report is called. Most setters store the value in a
 * field and then push it under a fixed short key. The time setters instead copy native time values
 * into two-element long arrays. A static enabled flag, shared by every instance, gates the native
 * calls, and each native call catches any Throwable so a native failure is not passed on to the
 * caller. Segment records are kept apart in a capped list and turned into one bracketed string by
 * buildRecordString.
 */
package com.tencent.qqlive.mediaplayer.report;

import android.text.TextUtils;

import com.tencent.qqlive.api.JniStatistic;
import com.tencent.qqlive.mediaplayer.config.AppEnvironment;
import com.tencent.qqlive.mediaplayer.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class JniReport implements Serializable {
    private static final long serialVersionUID = -4230208944569370501L;
    /**
     * Default report hosts; report takes its host as an argument and does not read these fields
     * itself.
     */
    public static String reportHost = "stat.video.example";
    public static String backupReportHost = "backup-stat.video.example";

    /**
     * Evaluated once when the class loads; setEnabled can later switch every instance on or off
     * together.
     */
    private static boolean enabled = JniStatistic.isLoadSucceed();

    private int mode;
    private long startupTime;
    private int videoFormat;
    private int definition;
    private String sessionId;
    private int streamType;
    private String channelId;
    private String userName;
    private String deviceId;
    private String qqNumber;

    private long totalTime;
    private long dataSize;
    private long seekTime;
    private long stallTime;
    private long frameCount;
    private ArrayList<String> records = new ArrayList<String>();

    /**
     * Each ...Vals array has two slots, filled through fetchTimeVals and zeroed by resetStats; the
     * getters hand out these same arrays, so callers see later updates.
     */
    private long[] startTimeVals = new long[2];
    private long[] endTimeVals = new long[2];
    private long playTime;
    private long[] bufferTimeVals = new long[2];
    private long[] dataSizeVals = new long[2];
    private long[] seekTimeVals = new long[2];
    private long[] stallTimeVals = new long[2];
    private long[] frameTimeVals = new long[2];

    public Map<Integer, Integer> extraInfo = new HashMap<Integer, Integer>();

    // keeps at most 16 records, each joined with '_'
    public void addRecord(int variantId, int tsId, int segmentId, int duration, int bitrate,
            int cdnId, int cdnIp, int responseTime) {
        // Calls beyond the sixteenth record are dropped without notice until clearRecords empties
        // the list.
        if (records.size() >= 16) {
            return;
        }
        // For example, the arguments 1,2,3,4,5,6,7,8 produce the record 1_2_3_4_5_6_7_8.
        String record = new StringBuilder().append(variantId).append('_')
                .append(tsId).append('_')
                .append(segmentId).append('_')
                .append(duration).append('_')
                .append(bitrate).append('_')
                .append(cdnId).append('_')
                .append(cdnIp).append('_')
                .append(responseTime).toString();
        records.add(record);
    }

    public synchronized void reportPlayUrl(String playUrl) {
        // Empty values are skipped here and again inside putStringValue.
        if (enabled && !TextUtils.isEmpty(playUrl)) {
            putStringValue((short) 6, playUrl);
        }
    }

    public synchronized void reportVid(String vid) {
        if (enabled && !TextUtils.isEmpty(vid)) {
            putStringValue((short) 61, vid);
        }
    }

    public synchronized void reportCid(String cid) {
        if (enabled && !TextUtils.isEmpty(cid)) {
            putStringValue((short) 34, cid);
        }
    }

    public synchronized long getStartupTime() {
        return startupTime;
    }

    /**
     * Wraps each record in brackets and joins them with '_', so records a and b give [a]_[b]; an
     * empty list gives an empty string.
     */
    public String buildRecordString() {
        StringBuilder ret = new StringBuilder();
        int size = records.size();
        for (int i = 0; i < size; i++) {
            // Each appended record adds at least its two brackets, so a non-empty builder means a
            // separator is needed.
            if (ret.length() != 0) {
                ret.append('_');
            }
            String str = records.get(i);
            ret.append("[");
            ret.append(str);
            ret.append("]");
        }
        return ret.toString();
    }

    public void clearRecords() {
        if (records != null) {
            records.clear();
        }
    }

    public synchronized long getPlayTime() {
        return playTime;
    }

    public synchronized long[] getBufferTimeVals() {
        return bufferTimeVals;
    }

    public synchronized long getDataSize() {
        return dataSize;
    }

    public synchronized long[] getDataSizeVals() {
        return dataSizeVals;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public long[] getSeekTimeVals() {
        return seekTimeVals;
    }

    public long getStallTime() {
        return stallTime;
    }

    public long[] getStallTimeVals() {
        return stallTimeVals;
    }

    public synchronized long getFrameCount() {
        return frameCount;
    }

    public synchronized long[] getFrameTimeVals() {
        return frameTimeVals;
    }

    /**
     * Zeroes only the Java-side counters and time arrays; the record list and the native
     * statistics are left to clearRecords and clearStatistics.
     */
    public synchronized void resetStats() {
        stallTime = 0;
        seekTime = 0;
        totalTime = 0;
        playTime = 0;
        dataSize = 0;
        frameCount = 0;
        startupTime = 0;
        clearTimeVals(stallTimeVals);
        clearTimeVals(seekTimeVals);

        clearTimeVals(startTimeVals);
        clearTimeVals(bufferTimeVals);
        clearTimeVals(dataSizeVals);
        clearTimeVals(frameTimeVals);
        clearTimeVals(endTimeVals);
    }

    public void clearStatistics() {
        try {
            if (enabled) {
                JniStatistic.clear();
            }
        } catch (Throwable e) {
        }
    }

    public synchronized void reportSessionTag(String tag) {
        if (enabled) {
            putStringValue((short) 222, tag);
        }
    }

    /**
     * @param p
     *            the p to set
     */
    public void setQqNumber(String p) {
        // An empty number becomes "0", which is non-empty, so putStringValue forwards it whenever
        // reporting is enabled.
        if (TextUtils.isEmpty(p)) {
            qqNumber = "0";
        } else {
            qqNumber = p;
        }
        Logger.log("", 0, 50, "Jordan", "this.QQ=" + qqNumber);
        if (enabled) {
            putStringValue((short) 218, qqNumber);
        }
    }

    public void reportPlayerInfo(String playerInfo) {
        if (enabled) {
            putStringValue((short) 9, playerInfo);
        }
    }

    public synchronized void setUserName(String name) {
        // An empty name is ignored entirely, and the previous userName is kept.
        if (!TextUtils.isEmpty(name)) {
            this.userName = name;
            if (enabled) {
                putStringValue((short) 7, userName);
            }
        }
    }

    public void setDeviceId(String id) {
        // The field is stored even when empty, but putStringValue then forwards nothing.
        this.deviceId = id;
        if (enabled) {
            putStringValue((short) 219, id);
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public synchronized long getTotalTime() {
        return totalTime;
    }

    public synchronized long[] getStartTimeVals() {
        return startTimeVals;
    }

    public synchronized long[] getEndTimeVals() {
        return endTimeVals;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Stores the size, then copies the current native time values into dataSizeVals.
     */
    public synchronized void setDataSize(long dataSize) {
        this.dataSize = dataSize;
        if (enabled) {
            fetchTimeVals(dataSizeVals);
        }
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
        if (enabled) {
            putIntValue((short) 213, streamType);
        }
    }

    public void setDefinition(int definition) {
        this.definition = definition;
        if (enabled) {
            putIntValue((short) 214, definition);
        }
    }

    public synchronized void reportRetryCount(int count) {
        // Zero or negative counts are not reported.
        if (count > 0 && enabled) {
            putIntValue((short) 25, count);
        }
    }

    /**
     * @param sessionId
     *            the sessionId to set
     */
    public synchronized void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        try {
            if (enabled) {
                putStringValue((short) 10, sessionId);
            }
        } catch (Throwable e) {
        }
    }

    public void setSeekTime(long seekTime) {
        // Same pattern as setDataSize, with the copy going into seekTimeVals.
        this.seekTime = seekTime;
        if (enabled) {
            fetchTimeVals(seekTimeVals);
        }
    }

    public void setStallTime(long stallTime) {
        // Same pattern as setDataSize, with the copy going into stallTimeVals.
        this.stallTime = stallTime;
        if (enabled) {
            fetchTimeVals(stallTimeVals);
        }
    }

    /**
     * @param channelId
     *            the channelId to set
     */
    public synchronized void setChannelId(String channelId) {
        this.channelId = channelId;
        if (enabled) {
            putStringValue((short) 217, channelId);
        }
    }

    public synchronized void setVideoFormat(int format) {
        videoFormat = format;
        if (enabled) {
            putIntValue((short) 211, format);
        }
    }

    public synchronized void setMode(int mode) {
        this.mode = mode;
        if (enabled) {
            putIntValue((short) 11, mode);
        }
    }

    /**
     * Fills timeVals in place through the native call; when reporting is disabled or the call
     * fails, the array keeps its previous contents.
     */
    public void fetchTimeVals(long[] timeVals) {
        try {
            if (enabled) {
                JniStatistic.getTimeVal(timeVals);
            }
        } catch (Throwable e) {
        }
    }

    public synchronized void setTotalTime(long totalTime) {
        // The time values copied here go into startTimeVals.
        this.totalTime = totalTime;
        try {
            if (enabled) {
                fetchTimeVals(startTimeVals);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Static, so it can be called without a JniReport instance; the offset is passed straight to
     * the native setTime.
     */
    public static void recordTime(short timeOffset) {
        try {
            if (enabled) {
                JniStatistic.setTime(timeOffset);
            }
        } catch (Throwable e) {
        }
    }

    public void setCommand(short offset) {
        try {
            if (enabled) {
                JniStatistic.setCommand(offset);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Null arrays are ignored.
     */
    public static void clearTimeVals(long[] timeVals) {
        if (timeVals != null) {
            Arrays.fill(timeVals, 0);
        }
    }

    public void putIntValue(short key, int value) {
        try {
            if (enabled) {
                JniStatistic.setIntKV(key, value);
            }
        } catch (Throwable e) {
        }
    }

    public void putLongValue(short key, long value) {
        try {
            if (enabled) {
                JniStatistic.setLongKV(key, value);
            }
        } catch (Throwable e) {
        }
    }

    public void putStringValue(short key, String value) {
        try {
            // Null or empty values are not forwarded.
            if (enabled && !TextUtils.isEmpty(value)) {
                JniStatistic.setStringKV(key, value);
            }
        } catch (Throwable e) {
        }
    }

    public static void putTimeValue(short offset, long lowRange, long highRange) {
        try {
            if (enabled) {
                JniStatistic.setTimeVal(offset, lowRange, highRange);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 上报数据
     * 
     * @param host 域名
     * @param port 端口号
     * @return 未启用或调用出错时返回-1
     */
    public int report(String host, short port) {
        // Passes host and port, plus false and the device id from AppEnvironment, and returns the
        // native result while reporting is enabled.
        try {
            if (enabled) {
            	return JniStatistic.report(host, port,
                                                  false, AppEnvironment.getDeviceId());
            }
        } catch (Throwable e) {
        }
        return -1;
    }

}
