/*
 * Builds player statistics reports from string maps, fills them into one shared native report
 * object and uploads them, caching some failed reports on disk and resending them later. Callers
 * build a map (reportException, reportPlayDuration or their own code) and pass it to postReport.
 * postReport runs reportWithRetry on the singleton's looper thread, or on a fresh thread while
 * that thread's handler is not yet set. reportWithRetry runs doReport under one lock, caches
 * failed cmd 13 maps and some failed cmd 8 maps in ReportLogDB, and resends cached maps after a
 * successful cmd 8 or 9. doReport writes the device header, then the fields for the map's cmd,
 * then uploads with fallback attempts and clears the builder.
 */
package com.tencent.qqlive.mediaplayer.report;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qqlive.mediaplayer.config.AppEnvironment;
import com.tencent.qqlive.mediaplayer.config.MediaPlayerConfig;
import com.tencent.qqlive.mediaplayer.config.ServerConfig;
import com.tencent.qqlive.mediaplayer.logic.SdkInfo;
import com.tencent.qqlive.mediaplayer.utils.CommonUtils;
import com.tencent.qqlive.mediaplayer.utils.DeviceUtils;
import com.tencent.qqlive.mediaplayer.utils.Logger;
import com.tencent.qqlive.mediaplayer.utils.UrlUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Singleton that owns the native report builder, the screen-size signature and the handler of its
 * report thread. The static methods doReport and reportWithRetry reach this state through
 * getInstance, so the first report can create the singleton.
 */
public class Statistic implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Static, and set only by the constructor, so it holds the context of whichever getInstance
     * overload created the singleton. reportWithRetry passes it to ReportLogDB.getInstance for
     * both caching and resending.
     */
    private static Context appContext = null;
    /**
     * Stays null until the report thread has run Looper.prepare and created it. Because that
     * thread assigns it after getInstance has returned, postReport can still see null right after
     * the singleton exists, and it then falls back to a one-off thread.
     */
    public Handler handler = null;

    /**
     * There is one builder for every report. doReport sets all its fields, uploads, then clears
     * it, so two reports filling it at once would mix their fields; reportLock prevents that.
     */
    private JniReport jniReport = null;

    /**
     * Created lazily by either synchronized getInstance. doReport calls the no-argument form, so a
     * report sent before any other access creates the singleton with AppEnvironment's context.
     */
    private static Statistic instance = null;

    // Every report fills the one JniReport owned by the singleton, so reports run one at a time.
    private static final Object reportLock = new Object();

    //mNetworkType 1 WiFi; 0 2G/3G; 2 无网络
    private int mNetworkType;
    /**
     * Passed to setSdkType in every report header. It is public and read at send time, so a change
     * affects every later report, including cached maps that are resent later.
     */
    public int mSdkType = 2;
    /**
     * Fixed once in the constructor as "width*height" of the screen, for example "1080*1920". It
     * is not refreshed afterwards, so later screen-size changes never reach the header.
     */
    private String deviceSignature;

	/**
	 * Folds DeviceUtils' value into three codes: 1 and 0 pass through unchanged, and every other
	 * value, for example -1, becomes 2. doReport calls this for every report header, so
	 * mNetworkType always holds the state at the most recent send.
	 */
	public int getNetworkType()
    {
        int networkState = DeviceUtils.getNetworkType(AppEnvironment.getContext());
        if (1 == networkState) // WiFi
            mNetworkType = 1;
        else if (0 == networkState)
            mNetworkType = 0;
        else
            mNetworkType = 2; // 无网络

        return mNetworkType;
    }

    public String getDeviceSignature() {
		return deviceSignature;
	}

    /**
     * Returns the shared builder itself. Anything written to it outside reportLock lands in
     * whatever report is being filled at that moment.
     */
    public JniReport getJniReport() {
        return jniReport;
    }

	/**
	 * Wall-clock milliseconds of the last updateTimeStamp call. timeStamp is derived from the same
	 * sample.
	 */
	private static long lastReportMillis = 0;
    /**
     * Index 0 holds whole seconds and index 1 holds the leftover microseconds of the last
     * updateTimeStamp. Both stay 0 until the first call. doReport sends them as tag 12 in every
     * header, so a report carries the time of the last update, not the time it is sent.
     */
    private static long[] timeStamp = new long[2];

    /**
     * Splits one clock sample into two parts. For 1234567 ms, timeStamp[0] = 1234 and timeStamp[1]
     * = (1234567 % 1000) * 1000 = 567000. The remainder is taken before multiplying, so index 1
     * stays below 1,000,000.
     */
    public static void updateTimeStamp()
    {
        lastReportMillis = System.currentTimeMillis();
        timeStamp[0] = lastReportMillis / 1000;
        timeStamp[1] = lastReportMillis % 1000 * 1000;
    }

    /**
     * Only getInstance calls this. The screen size is read through AppEnvironment's context, not
     * the passed one, so both overloads produce the same signature.
     */
    private Statistic(Context context)
    {
        appContext = context;
        jniReport = new JniReport();
        deviceSignature = DeviceUtils.getScreenWidth(AppEnvironment.getContext())
                + "*" + DeviceUtils.getScreenHeight(AppEnvironment.getContext());
    }

    /**
     * Synchronized on the class, so at most one singleton and one report thread ever exist. The
     * new thread prepares a Looper, binds a Handler to it and loops for the life of the process.
     * ReportTasks posted to that handler therefore run one at a time, in posting order, on that
     * thread.
     */
    public static synchronized Statistic getInstance()
    {
        if (null == instance)
        {
            instance = new Statistic(AppEnvironment.getContext());
            Thread reportQueueThread = new Thread(new Runnable()
            {
                public void run()
                {
                    // Must come before new Handler(): the no-argument Handler constructor binds to
                    // the current thread's Looper and throws if none has been prepared.
                    Looper.prepare();
                    instance.handler = new Handler();
                    // Blocks here for as long as the thread lives, dispatching each posted
                    // ReportTask in turn.
                    Looper.loop();
                }
            });
            reportQueueThread.start();
        }
        return instance;
    }

    /**
     * Same as the no-argument form, except that the singleton keeps the application context of the
     * argument. When the singleton already exists the argument is ignored entirely. When it does
     * not exist, context must be non-null, since getApplicationContext is called on it.
     */
    public static synchronized Statistic getInstance(Context context)
    {
        if (null == instance)
        {
            instance = new Statistic(context.getApplicationContext());
            Thread reportQueueThread = new Thread(new Runnable()
            {
                public void run()
                {
                    Looper.prepare();
                    instance.handler = new Handler();
                    Looper.loop();
                }
            });
            reportQueueThread.start();
        }
        return instance;
    }
    /**
     * Moves the send off the caller's thread. The map is handed over by reference, not copied, so
     * the caller must not change it after this call. Reports that go through the handler keep
     * their order. Reports sent before the handler exists each get their own thread and may run in
     * any order, but they still take turns on reportLock.
     */
    public void postReport(final HashMap<String, String> params, final String tag)
    {
        if (null == handler)
        {
            // Fallback for the window before the report thread has set handler. Each call here
            // creates a new thread that ends after one report.
            Thread replyThread = new Thread(new Runnable()
            {
                public void run()
                {
                    reportWithRetry(params, tag);
                }
            });

            replyThread.start();
        }
        else
        {
            // A ReportTask posted to the report thread's queue runs after all earlier posts have
            // finished.
            ReportTask task = new ReportTask(params, tag);
            handler.post(task);
        }
    }
    /**
     * Carries one map and its tag to the report thread. Static, so it holds no reference to the
     * Statistic instance and reaches reporting only through the static reportWithRetry.
     */
    static class ReportTask implements Runnable
    {
        public final HashMap<String,String> reportParams;
        public final String reportTag;
        public ReportTask(final HashMap<String, String> reportParams, final String reportTag){
            this.reportParams=reportParams;
            this.reportTag=reportTag;
        }

        public void run()
        {
            reportWithRetry(reportParams, reportTag);
        }
    }

    /**
     * Builds a cmd 7 map for doReport's module-exception branch. That branch reads these exact
     * keys, including the spelling "ExcptionErrorno". A key renamed on one side only makes
     * Integer.parseInt receive null, and the whole report fails. requestUrl and desc may be null:
     * HashMap keeps null values, and doReport skips them through TextUtils.isEmpty. The ints are
     * stored as decimal text, e.g. errorNo 404 becomes "404".
     */
    public void reportException(int moudleId, int errorNo,
            String requestUrl, String desc, int isLast) {
        HashMap<String, String> statisticParam = new HashMap<String, String>();
        statisticParam.put("cmd", Integer.toString(7));
        statisticParam.put("ExceptionModuleId", Integer.toString(moudleId));
        statisticParam.put("ExcptionErrorno", Integer.toString(errorNo));
        statisticParam.put("ExceptionRequestUrl",  requestUrl);
        statisticParam.put("ExceptionDescription", desc);
        statisticParam.put("ExceptionIsLast",Integer.toString(isLast));

        // Added only when non-empty. doReport then parses it as an int, and if parsing fails it
        // sends -1 instead of dropping the field.
        if(!TextUtils.isEmpty(SdkInfo.getBizType()))
        {
            statisticParam.put("biz_type", SdkInfo.getBizType());
        }
        // confid and player_confid are always present in maps built here. doReport parses both
        // with a fallback of 0.
        statisticParam.put("confid", Integer.toString(AppEnvironment.getConfId()));
        statisticParam.put("player_confid", String.valueOf(AppEnvironment.getPlayerConfId()));
        // Left out when empty, so doReport writes no tag 76 for this report.
        if (!TextUtils.isEmpty(AppEnvironment.getExtraInfo()))
            statisticParam.put("extraInfo", AppEnvironment.getExtraInfo());

        // Returns at once; the upload outcome never reaches this caller.
        postReport(statisticParam, JniReport.TAG);
    }

    /**
     * Builds a cmd 6 map. moduleId and connectionDuration are read by doReport without a fallback,
     * and retryTimes is parsed with a default of 0. For example, (3, 120, 450, 1, null) yields cmd
     * "6", moduleId "3", connectionDuration "120", readDataDuration "450", retryTimes "1", and no
     * requestUrl key. Keys such as startOrExit, externApp or totalDuration are never set here;
     * doReport reads them only when some other caller adds them.
     */
    public void reportPlayDuration(int moudleId, int connectionDuration,
            int readDataDuration, int retryTimes,String requestUrl) {

        HashMap<String, String> statisticParam = new HashMap<String, String>();
        statisticParam.put("cmd", Integer.toString(6));
        statisticParam.put("retryTimes",Integer.toString(retryTimes));
        statisticParam.put("moduleId", Integer.toString(moudleId));
        statisticParam.put("connectionDuration",Integer.toString(connectionDuration));
        statisticParam.put("readDataDuration",Integer.toString(readDataDuration));
        // An empty or null URL is omitted, so doReport sets neither the URL tag 142 nor the IP tag
        // 143.
        if(!TextUtils.isEmpty( requestUrl ))
            statisticParam.put("requestUrl",requestUrl);
        if(!TextUtils.isEmpty(SdkInfo.getBizType()))
        {
            statisticParam.put("biz_type", SdkInfo.getBizType());
        }
        statisticParam.put("confid", Integer.toString(AppEnvironment.getConfId()));
        statisticParam.put("player_confid", String.valueOf(AppEnvironment.getPlayerConfId()));
        if (!TextUtils.isEmpty(AppEnvironment.getExtraInfo()))
            statisticParam.put("extraInfo", AppEnvironment.getExtraInfo());

        postReport(statisticParam, JniReport.TAG);
    }

    /**
     * Sends one map through doReport, then maintains the local cache. Returns false only for a
     * null map. Every other path returns true whatever doReport did, so the return value says
     * nothing about delivery. tag is accepted but not read in this method.
     */
    public static boolean reportWithRetry(final HashMap<String, String> params, final String tag)
    {
        if (null == params)
            return false;

        int resultCMD = -1;
        boolean result = false;

        try
        {
            // Holding reportLock keeps any other doReport off the shared JniReport from the first
            // header field until clearReportData.
            synchronized (reportLock) {
                result = doReport(params);
            }
        }
        catch(Exception e){
            Logger.log("Statistic.java", 0, 10, "Statistic", "failed to report general statistic!");
        }

        // A map without "cmd" skips both caching and resending. It is logged above, then dropped.
        if (null != params && params.containsKey("cmd"))
        {
            // Uses a default of 0, so a non-numeric cmd becomes 0 and matches neither rule below.
            resultCMD = CommonUtils.parseInt(params.get("cmd"), 0);

            // 是否需要重试点播上报
            int if_retry_vod_report = MediaPlayerConfig.PlayerConfig.if_retry_vod_report;
            // 上报失败时先缓存到本地，为下次上报时重试
            if ((false == result && 13 == resultCMD)
                    || (false == result && 8 == resultCMD && 0 != if_retry_vod_report)) {
                // Reached only on failure. Failed cmd 13 maps are always cached. Failed cmd 8 maps
                // are cached only when if_retry_vod_report is nonzero. Every other cmd, including
                // 9, is dropped on failure. For example, a failed cmd 8 with the flag at 0 is
                // lost.
                ReportLogDB dbInstance = ReportLogDB.getInstance(appContext);
                if (null != dbInstance) {
                    // The same map object is stored. A failed save is only logged, so the report
                    // is lost.
                    boolean cacheResult = dbInstance.saveReport(params);
                    if (false == cacheResult) {
                        Logger.log("Statistic.java", 0, 10, "Statistic", "failed to cache report data!");
                    }
                } else {
                    Logger.log("Statistic.java", 0, 10, "Statistic",
                            "ReportLogDB.getInstance is null !");
                }
            }

            // 如果本地有缓存的上报，并且这次上报成功，则先取出来重试。
            if (true == result && (8 == resultCMD || 9 == resultCMD)) {
                // Resending is triggered only by a successful cmd 8 or 9. At that moment an upload
                // has just worked, so cached maps get a chance on a working connection.
                ReportLogDB dbInstance = ReportLogDB.getInstance(appContext);

                if (null != dbInstance) {
                    // Each key is the database id that deleteReport needs once that map is
                    // delivered.
                    Map<Integer, HashMap<String, String>> dataMap = dbInstance.getCachedReports();

                    // Each cached map goes to doReport directly, not through reportWithRetry. A
                    // cached map that fails again is therefore not cached a second time and does
                    // not start another round of resends; it waits for the next successful cmd 8
                    // or 9. For example, with ids 4, 5 and 6 cached and id 5 failing, 4 and 6 are
                    // deleted and 5 stays.
                    for (Map.Entry<Integer, HashMap<String, String>> entry : dataMap.entrySet()) {
                        boolean itemResult = false;
                        int reportID = entry.getKey();
                        HashMap<String, String> reportMap = entry.getValue();

                        try {
                            Logger.log("Statistic.java", 0, 40, "Statistic",
                                    "retry send report,id=" + reportID);
                            // The lock is taken once per item, so reports from other threads can
                            // run between two resends.
                            synchronized (reportLock) {
                                itemResult = doReport(reportMap);
                            }
                        } catch (Exception e) {
                            // An exception leaves itemResult false, so that entry stays cached.
                            e.printStackTrace();
                        }

                        // Only a delivered map is removed, so a crash during this loop at worst
                        // sends some entries twice.
                        if (true == itemResult) {
                            dbInstance.deleteReport(reportID);
                        }
                    }
                } else {
                    Logger.log("Statistic.java", 0, 10, "Statistic",
                            "[reportCaches] ReportLogDB.getInstance(mContext) is null !");
                }
            }

        }

        return true;
    }

    /**
     * Fills the shared JniReport from params and uploads it. Returns true when any upload attempt
     * returns errno 0, and false otherwise or when the native library is not loaded. The caller
     * must hold reportLock, as reportWithRetry does. "cmd" must hold a decimal int, or
     * Integer.parseInt throws and the exception leaves this method. Fields parsed with a plain
     * Integer.parseInt likewise abort the whole report on a bad value. Fields parsed inside a try
     * fall back to a default and still send.
     */
    public static boolean doReport(final HashMap<String, String> params)
    {
        // Without the native library nothing is filled or sent. The false result lets
        // reportWithRetry cache a cmd 13 map, or a cmd 8 map when the flag is set.
        if (!JniReport.isLoaded()) // 加载失败
        {
            Logger.log("Statistic.java", 906, 40, "Statistic",
                    "failed to load jniSta.so");
            return false;
        }

        int resultCMD = Integer.parseInt(params.get("cmd"));

        // May create the singleton and its report thread if no one has called getInstance yet.
        Statistic statisticInstance = Statistic.getInstance();

        // str only builds a readable trace of the report, logged once near the end. Nothing
        // appended to it reaches the upload.
        StringBuilder str = new StringBuilder();
        str.append("===============Statistic Report============\r\n");

        // 填写上报头
        statisticInstance.getJniReport().setDeviceId(
                DeviceUtils.getDeviceId(AppEnvironment.getContext()));
        // The header fields are refilled from the device on every call, because clearReportData
        // wipes the builder after each upload. Cached maps resent later therefore carry the device
        // state at resend time, not at the time they were built.
        statisticInstance.getJniReport().setSubscriberId(
                DeviceUtils.getSubscriberId(AppEnvironment.getContext()));
        statisticInstance.getJniReport().setMacAddress(
                DeviceUtils.getMacAddress(AppEnvironment.getContext()));
        statisticInstance.getJniReport().setAndroidId(
                DeviceUtils.getAndroidId(AppEnvironment.getContext()));

        statisticInstance.getJniReport().setMcc(DeviceUtils.getMcc(AppEnvironment.getContext()));
        statisticInstance.getJniReport().setMnc(DeviceUtils.getMnc(AppEnvironment.getContext()));
        // Calls getNetworkType, so mNetworkType is refreshed to 1, 0 or 2 as a side effect before
        // being written.
        statisticInstance.getJniReport().setNetworkType(statisticInstance.getNetworkType());
        statisticInstance.getJniReport().setDeviceSignature(statisticInstance.getDeviceSignature());
        statisticInstance.getJniReport().setDeviceModel(Build.MODEL);
        str.append("QQ=" + AppEnvironment.getQQ() + "\r\n");
        statisticInstance.getJniReport().setQQ(AppEnvironment.getQQ());

        statisticInstance.getJniReport().setSdkType(statisticInstance.mSdkType);

        // The int device type is turned into text with + "", so tag 234 is written through the
        // String overload of setValue.
        statisticInstance.getJniReport().setValue((short) 234, DeviceUtils.getDeviceType(AppEnvironment.getContext()) + "");

        str.append("vuserid=" + AppEnvironment.getVuserId() + "\r\n");
        statisticInstance.getJniReport().setValue((short) 77, AppEnvironment.getVuserId());

        str.append("Statistic GUID=" + AppEnvironment.getGuid() + "\r\n");
        statisticInstance.getJniReport().setGuid(AppEnvironment.getGuid());

        statisticInstance.getJniReport().setSignalStrength(DeviceUtils.getSignalStrength(AppEnvironment.getContext()));

        str.append("player sdk Version=" + SdkInfo.getSdkVersion() + "\r\n");
        statisticInstance.getJniReport().setSdkVersion(SdkInfo.getSdkVersion());

        str.append("th3 app Version=" + DeviceUtils.getAppVersionName(AppEnvironment.getContext()) + "\r\n");
        statisticInstance.getJniReport().setValue((short) 1050, DeviceUtils.getAppVersionName(AppEnvironment.getContext()));
        str.append("AndroidVersion=" + Build.VERSION.RELEASE + "\r\n");
        statisticInstance.getJniReport().setOsVersion(Build.VERSION.RELEASE);

        // Sends the pair stored by the last updateTimeStamp, not the current time; it is 0 and 0
        // if updateTimeStamp was never called. setTimestamp is static, unlike the per-instance
        // setters around it.
        JniReport.setTimestamp((short) 12, timeStamp[0], timeStamp[1]);

        // 上报CMD,填写字段
        str.append("cmd=" + resultCMD + "\r\n");
        // The cmd is narrowed to short. Any value from -32768 to 32767 keeps its value, so the
        // branch values 6, 7, 8, 9, 13, 14 and 32 pass unchanged.
        statisticInstance.getJniReport().setCmd((short) resultCMD);
        // moduleId and connectionDuration are read without a containsKey check. If either is
        // missing, Integer.parseInt(null) throws NumberFormatException and the report fails. The
        // fields after them are optional.
        if (6 == resultCMD) // 模块耗时统计
        {
            Properties kv = new Properties();

            str.append("模块耗时\r\n");
            // 上报模块ID
            int moudleID = Integer.parseInt(params.get("moduleId"));
            str.append("moduleId=" + moudleID + "\r\n");
            // The module id is written under tag 140 here, while the cmd 7 branch writes its
            // module id under tag 300. The same meaning maps to different tags in different
            // branches.
            statisticInstance.getJniReport().setValue((short) 140, moudleID);
            kv.put("module_id", moudleID);

            // 上报建立连接耗时
            int connectionDuration = Integer.parseInt(params
                    .get("connectionDuration"));
            str.append("ConnectionDuration=" + connectionDuration + "\r\n");
            statisticInstance.getJniReport().setValue((short) 144,
                    connectionDuration);
            kv.put("conn_time", connectionDuration);

            // 上报读取数据耗时
            if (params.containsKey("readDataDuration")) {
                int readDataDuration = Integer.parseInt(params
                        .get("readDataDuration"));
                str.append("ReadDataDuration=" + readDataDuration + "\r\n");
                statisticInstance.getJniReport().setValue((short) 141,
                        readDataDuration);
                kv.put("req_duration", readDataDuration);
            }

            // 上报请求路径与IP
            if (params.containsKey("requestUrl")) {
                String url = params.get("requestUrl");
                str.append("RequestUrl=" + url + "\r\n");
                statisticInstance.getJniReport().setValue((short) 142, url);
                kv.put("req_url", TextUtils.isEmpty(url) ? "" : url);
                if (!TextUtils.isEmpty(url)) {
                    // The host part is resolved through UrlUtils.getIpFromUrl only for a non-empty
                    // URL. The result is written under tag 143 even if it comes back empty.
                    String requestIp = UrlUtils.getIpFromUrl(url);
                    str.append("RequestIp=" + requestIp + "\r\n");
                    statisticInstance.getJniReport().setValue((short) 143, requestIp);
                    kv.put("svr_ip", TextUtils.isEmpty(requestIp) ? "" : requestIp );
                }
            }
            //上报全新启动和后台切换到前台
            if (params.containsKey("startOrExit")) {
                // The raw value is sent under tag 8. Only the trace text tells 1 apart from all
                // other values.
                int startOrExit = Integer.parseInt(params
                        .get("startOrExit"));
                statisticInstance.getJniReport().setValue((short)8, startOrExit);
                if (1 == startOrExit) {
                    str.append("全新启动\r\n");
                } else {
                    str.append("后台切换到前台\r\n");
                }
                kv.put("action_type", startOrExit);
            }

            // 上报外部拉起APP信息
            if (params.containsKey("externApp")) {
                String externApp = params.get("externApp");
                str.append("external APP=" + externApp + "\r\n");
                statisticInstance.getJniReport().setValue((short) 451, externApp);
                kv.put("call_type", TextUtils.isEmpty(externApp) ? "" : externApp);
            }

            // 上报重试次数
            int retryTimes = CommonUtils.parseInt(params.get("retryTimes"), 0);
            str.append("RetryTimes=" + retryTimes + "\r\n");
            statisticInstance.getJniReport().setValue((short) 698, retryTimes);
            kv.put("video_type", retryTimes);

            if (params.containsKey("totalDuration")) {
                int totalDuration = Integer.parseInt(params
                        .get("totalDuration"));
                str.append("totalDuration=" + totalDuration + "\r\n");
                statisticInstance.getJniReport().setValue((short) 146, totalDuration);
                kv.put("active_time", totalDuration);
            }


            // biz_type falls back to -1 and confid and player_confid fall back to 0; each fallback
            // is logged and the value is still sent. The same try/fallback pattern repeats in the
            // later branches.
            if (params.containsKey("biz_type")) {
                int biztype = -1;
                try {
                    biztype = Integer.parseInt(params.get("biz_type"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "请求耗时上报", " throws exception in parsing player channel id");
                }
                str.append("[请求耗时上报][业务类型]=" + biztype + "\r\n");
                statisticInstance.getJniReport().setValue((short) 80, biztype);
                kv.put("biz_type",biztype);
            }

            if (params.containsKey("confid")) {
                int confid = 0;
                try {
                    confid = Integer.parseInt(params.get("confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "请求耗时上报", " throws exception in parsing player channel id");
                }
                statisticInstance.getJniReport().setValue((short) 73, confid);
            }

            if (params.containsKey("player_confid")) {
                int playerConfid = 0;
                try {
                    playerConfid = Integer.parseInt(params.get("player_confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "请求耗时上报", " throws exception in parsing KEY_PLAYER_CONF_ID");
                }
                str.append("[请求耗时上报][播放器配置id]=" + playerConfid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 75, playerConfid);
            }

            // extraInfo is passed through as text without parsing, so any value is accepted.
            if (params.containsKey("extraInfo")) {
                String extraInfo = (String)params.get("extraInfo");
                str.append("[请求耗时上报][播放器额外信息]=" + extraInfo + "\r\n");
                statisticInstance.getJniReport().setValue((short) 76, extraInfo);
            }

            // Read live at send time, not when the map was built, like the header fields.
            int netType = DeviceUtils
                    .getMobileNetworkType(AppEnvironment.getContext());
            str.append("移动网络类型=" + netType + "\r\n");
            statisticInstance.getJniReport().setValue((short) 72, netType);
            kv.put("mobile_network_type", netType);

        } else if (7 == resultCMD) // 模块异常上报
        {

            Properties kv = new Properties();
            // Only ExceptionModuleId and ExcptionErrorno are required here; both must parse as
            // ints. The URL, description and isLast are optional and skipped when empty or null.
            // That matches reportException, which may store null for the URL and description.
            str.append("模块异常\r\n");
            // 上报模块ID
            int moudleID = Integer.parseInt(params.get("ExceptionModuleId"));
            str.append("ExceptionMoudleId=" + moudleID + "\r\n");
            statisticInstance.getJniReport().setValue((short) 300, moudleID);
            kv.put("module_id", moudleID );
            // 上报错误码
            int errorNo = Integer.parseInt(params.get("ExcptionErrorno"));
            str.append("ExceptionErrorNo=" + errorNo + "\r\n");
            statisticInstance.getJniReport().setValue((short) 299, errorNo);
            kv.put("err_code", errorNo);
            String requestUrl = params.get("ExceptionRequestUrl");
            if (!TextUtils.isEmpty(requestUrl)) {
                str.append("ExceptionRequestUrl=" + requestUrl + "\r\n");
                statisticInstance.getJniReport().setValue((short)301, requestUrl);
                kv.put("req_url", TextUtils.isEmpty(requestUrl) ? "" : requestUrl );
                // Extracted only when the URL is non-empty. Tag 143 is written only when
                // extraction yields a non-empty string, which is stricter than the cmd 6 branch.
                String requestIp = UrlUtils.getIpFromUrl(requestUrl);
                if (!TextUtils.isEmpty(requestIp)) {
                    str.append("RequestIp=" + requestIp + "\r\n");
                    statisticInstance.getJniReport().setValue((short) 143, requestIp);
                    kv.put("svr_ip", TextUtils.isEmpty(requestIp) ? "" : requestIp );
                }
            }

            // 上报异常描述
            String desc = params.get("ExceptionDescription");
            if (!TextUtils.isEmpty(desc)) {
                str.append("ExceptionDesc=" + desc + "\r\n");
                statisticInstance.getJniReport().setValue((short) 302, desc);
                kv.put("exception_desc", TextUtils.isEmpty(desc) ? "" : desc);
            }

            // 上报该异常是否是最后一次异常
            String isLast = params.get("ExceptionIsLast");
            // isLast stays text under tag 4101, even though reportException built it from an int.
            if (!TextUtils.isEmpty(isLast)) {
                str.append("ExceptionIsLast=" + isLast + "\r\n");
                statisticInstance.getJniReport().setValue((short) 4101, isLast);
            }

            // Same fallbacks as the cmd 6 branch: -1 for biz_type, and 0 for confid and
            // player_confid.
            if (params.containsKey("biz_type")) {
                int biztype = -1;
                try {
                    biztype = Integer.parseInt(params.get("biz_type"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "请求异常上报", " throws exception in parsing player channel id");
                }
                statisticInstance.getJniReport().setValue((short) 80, biztype);
                kv.put("biz_type", biztype );
            }

            if (params.containsKey("confid")) {
                int confid = 0;
                try {
                    confid = Integer.parseInt(params.get("confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "请求异常上报", " throws exception in parsing player channel id");
                }
                str.append("[请求异常上报][getmfomt配置id]=" + confid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 73, confid);
            }

            if (params.containsKey("player_confid")) {
                int playerConfid = 0;
                try {
                    playerConfid = Integer.parseInt(params.get("player_confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "请求异常上报", " throws exception in parsing KEY_PLAYER_CONF_ID");
                }
                str.append("[请求异常上报][播放器配置id]=" + playerConfid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 75, playerConfid);
            }

            if (params.containsKey("extraInfo")) {
                String extraInfo = (String)params.get("extraInfo");
                str.append("[请求异常上报][播放器额外信息]=" + extraInfo + "\r\n");
                statisticInstance.getJniReport().setValue((short) 76, extraInfo);
            }

            // 移动网络类型
            int netType = DeviceUtils.getMobileNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 72, netType);
            kv.put("mobile_network_type", netType);
        } else if (8 == resultCMD) // 点播上报播放质量
        {

            // Every cmd 8 field is optional. Most present ones are parsed with a plain
            // Integer.parseInt, so one bad number aborts the whole report. This branch is also the
            // only one that consumes and clears the builder's recorded time points.
            Logger.log("Statistic.java", 1404, 40, "Statistic",
                    "点播播放质量上报");

            str.append("点播上报具体值\r\n");
            // 播放时长
            if (params.containsKey("play")) {
                int tempValue = Integer.parseInt(params.get("play"));
                statisticInstance.getJniReport().setValue((short) 209, tempValue);
            }

            // 总的seek次数
            if (params.containsKey("seek_count")) {
                int tempValue = Integer.parseInt(params.get("seek_count"));
                statisticInstance.getJniReport().setValue((short) 205, tempValue);
            }

            // 总的seek时长
            if (params.containsKey("seek_time")) {
                int tempValue = Integer.parseInt(params.get("seek_time"));
                statisticInstance.getJniReport().setValue((short) 206, tempValue);
            }

            // 卡顿相关详单
            if (params.containsKey("block_d")) {
                // An empty string is skipped even when the key is present. Most other string
                // fields here are sent as they are.
                String tempStr = params.get("block_d");
                if (!TextUtils.isEmpty(tempStr)) {
                    statisticInstance.getJniReport().setValue((short) 225, tempStr);
                }
            }

            // 播放来源
            if (params.containsKey("play_source")) {
                int tempValue = Integer.parseInt(params.get("play_source"));
                statisticInstance.getJniReport().setValue((short) 21, tempValue);
            }

            if (params.containsKey("play_url")) {
                String playUrl = (String) params.get("play_url");
                statisticInstance.getJniReport().setValue((short) 215, playUrl);
            }

            // 视频vid
            if (params.containsKey("vid")) {
                String vid = params.get("vid");
                str.append("[视频vid]vid=" + vid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 19, vid);
            }

            // 总的卡顿次数
            if (params.containsKey("block_count")) {
                int tempValue = Integer.parseInt(params.get("block_count"));
                statisticInstance.getJniReport().setValue((short) 200, tempValue);
            }

            // 总的卡顿时长
            if (params.containsKey("block_time")) {
                int tempValue = Integer.parseInt(params.get("block_time"));
                statisticInstance.getJniReport().setValue((short) 202, tempValue);
            }

            if (params.containsKey("ptick")) {
                int tempValue = Integer.parseInt(params.get("ptick"));
                statisticInstance.getJniReport().setValue((short) 15, tempValue);
            }

            // 获取vinfo时间
            if (params.containsKey("get_vinfo_t")) {
                int tempValue = Integer.parseInt(params.get("get_vinfo_t"));
                statisticInstance.getJniReport().setValue((short) 223, tempValue);
            }

            // 获取下载key时间
            if (params.containsKey("get_vkey_t")) {
                int tempValue = Integer.parseInt(params.get("get_vkey_t"));
                statisticInstance.getJniReport().setValue((short) 224, tempValue);
            }

            if (params.containsKey("vtime")) {
                int tempValue = Integer.parseInt(params.get("vtime"));
                statisticInstance.getJniReport().setValue((short) 226, tempValue);
            }

            // vodf is parsed as an int here, but the cmd 13 branch sends the same key as text
            // under the same tag 20.
            if (params.containsKey("vodf")) {
                int tempValue = Integer.parseInt(params.get("vodf"));
                statisticInstance.getJniReport().setValue((short) 20, tempValue);
            }

            // 视频格式
            if (params.containsKey("video_type")) {
                int tempValue = Integer.parseInt(params.get("video_type"));
                statisticInstance.getJniReport().setValue((short) 530, tempValue);
            }

            // The time points live on the shared builder, not in params. Each one is sent only
            // when its start time is positive, that is, once it has been recorded. The first two
            // elements of each array become the timestamp's two parts.
            if (statisticInstance.getJniReport().getOpenStartTime() > 0) {
                long openStartData[] = statisticInstance.getJniReport().getOpenStartTimeArray();
                JniReport.setTimestamp((short) 14, openStartData[0], openStartData[1]);
            }

            if (statisticInstance.getJniReport().getBufferFillStartTime() > 0) {
                long bufferFillStartData[] = statisticInstance.getJniReport().getBufferFillStartTimeArray();
                JniReport.setTimestamp((short) 203, bufferFillStartData[0], bufferFillStartData[1]);
            }

            if (statisticInstance.getJniReport().getSnapshotStartTime() > 0) {
                long snapshotStartData[] = statisticInstance.getJniReport().getSnapshotStartTimeArray();
                JniReport.setTimestamp((short) 204, snapshotStartData[0], snapshotStartData[1]);


            }

            if (statisticInstance.getJniReport().getSeekStartTime() > 0) {
                long seekStartData[] = statisticInstance.getJniReport().getSeekStartTimeArray();
                JniReport.setTimestamp((short) 207, seekStartData[0], seekStartData[1]);
            }

            if (statisticInstance.getJniReport().getTickTime() > 0) {
                long tick[] = statisticInstance.getJniReport().getTickTimeArray();
                JniReport.setTimestamp((short) 27, tick[0], tick[1]);

            }

            if (statisticInstance.getJniReport().getBlockStartTime() > 0) {
                long blockStartData[] = statisticInstance.getJniReport().getBlockStartTimeArray();
                JniReport.setTimestamp((short) 208, blockStartData[0], blockStartData[1]);
            }
            if (statisticInstance.getJniReport().getStartReadTime() > 0) {
                long startReadData[] = statisticInstance.getJniReport().getStartReadTimeArray();
                JniReport.setTimestamp((short) 232, startReadData[0], startReadData[1]);
            }

            // Clearing after the reads keeps the next cmd 8 report from sending the same time
            // points again. Only this branch clears them; the cmd 9 branch reads the open start
            // time without clearing.
            statisticInstance.getJniReport().clearTimeRecords();

            if (params.containsKey("media_size")) {
                int tempValue = Integer.parseInt(params.get("media_size"));
                statisticInstance.getJniReport().setValue((short) 233, tempValue);
            }

            if (params.containsKey("use_dlna")) {
                int tempValue = Integer.parseInt(params.get("use_dlna"));
                statisticInstance.getJniReport().setValue((short) 216, tempValue);
            }

            // 上报CDN-ID
            if (params.containsKey("cdnid")) {
                int cdnID = Integer.parseInt(params.get("cdnid"));
                statisticInstance.getJniReport().setValue((short) 16, cdnID);
            }

            // 播放错误码
            if (params.containsKey("err_code")) {
                int errCode = Integer.parseInt(params.get("err_code"));
                statisticInstance.getJniReport().setValue((short) 210, errCode);
            }

            // 切换次数
            if (params.containsKey("def_switch")) {
                int defswitch = Integer.parseInt(params.get("def_switch"));
                statisticInstance.getJniReport().setValue((short) 227, defswitch);
            }

            // 切换序列
            if (params.containsKey("def_switch_seq")) {
                String def_switch_Seq = (String) params.get("def_switch_seq");
                statisticInstance.getJniReport().setValue((short) 228, def_switch_Seq);
            }

            // d_data_size goes through Integer.parseInt, so a value outside the int range aborts
            // the report.
            if (params.containsKey("d_data_size")) {
                int d_data_size = Integer.parseInt(params.get("d_data_size"));
                statisticInstance.getJniReport().setValue((short) 229, d_data_size);
            }

            // 上报视频节目类型
            if (params.containsKey("vod_type")) {
                int nodeType = Integer.parseInt(params.get("vod_type"));
                statisticInstance.getJniReport().setValue((short) 17, nodeType);
            }

            if (params.containsKey("sd_card")) {
                int sd_card = Integer.parseInt(params.get("sd_card"));
                statisticInstance.getJniReport().setValue((short) 28, sd_card);
            }

            if (params.containsKey("pay_status")) {
                int sd_card = Integer.parseInt(params.get("pay_status"));
                statisticInstance.getJniReport().setValue((short) 30, sd_card);
            }

            if (params.containsKey("skip")) {
                int confid = Integer.parseInt(params.get("skip"));
                statisticInstance.getJniReport().setValue((short) 230, confid);
            }

            if (params.containsKey("pre_load")) {
                int preload = Integer.parseInt(params.get("pre_load"));
                statisticInstance.getJniReport().setValue((short) 231, preload);
            }

            //是否下载
            if (params.containsKey("down")) {
                int down = Integer.parseInt(params.get("down"));
                statisticInstance.getJniReport().setValue((short) 508, down);
            }

            if (params.containsKey("net_ok")) {
                int netOK = Integer.parseInt(params.get("net_ok"));
                statisticInstance.getJniReport().setValue((short) 23, netOK);
            }

            // 播放次数
            if (params.containsKey("playno")) {
                int playno = Integer.parseInt(params.get("playno"));
                statisticInstance.getJniReport().setValue((short) 18, playno);
            }

            // 填写当前子网络类型
            int subnettype = DeviceUtils.getSubNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 212, subnettype);

            // 填写当前网络类型
            int networkType = DeviceUtils.getNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 211, networkType);

            // ablum 节目专辑名
            if (params.containsKey("ablum")) {
                String ablum = (String) params.get("ablum");
                statisticInstance.getJniReport().setValue((short) 31, ablum);
            }

            if (params.containsKey("player_type")) {
                int player_type = Integer.parseInt(params.get("player_type"));
                statisticInstance.getJniReport().setValue((short) 531, player_type);
            }

            if (params.containsKey("getvinfo_errcode")) {
                int code = Integer.parseInt(params.get("getvinfo_errcode"));
                statisticInstance.getJniReport().setValue((short) 1304, code);
            }

            if (params.containsKey("play_status")) {
                int play_status = Integer.parseInt(params.get("play_status"));
                // The short cast on 10001 and the other tags above 10000 keeps their values,
                // because they are below 32767.
                statisticInstance.getJniReport().setValue((short) 10001, play_status);
            }

            if (params.containsKey("adcall")) {
                int ad_call = Integer.parseInt(params.get("adcall"));
                statisticInstance.getJniReport().setValue((short) 10002, ad_call);
            }
            if (params.containsKey("ad_play_step")) {
                int ad_play_step = Integer.parseInt(params.get("ad_play_step"));
                statisticInstance.getJniReport().setValue((short) 1303, ad_play_step);
            }

            if (params.containsKey("ad_time")) {
                int ad_time = Integer.parseInt(params.get("ad_time"));
                statisticInstance.getJniReport().setValue((short) 10003, ad_time);
            }
            if (params.containsKey("ad_play_time")) {
                int ad_play_time = Integer.parseInt(params.get("ad_play_time"));
                statisticInstance.getJniReport().setValue((short) 10004, ad_play_time);
            }
            if (params.containsKey("skip_ad_flag")) {
                int skip_ad_flag = Integer.parseInt(params.get("skip_ad_flag"));
                statisticInstance.getJniReport().setValue((short) 5101, skip_ad_flag);
            }
            if (params.containsKey("click_ad_detail_flag")) {
                int click_ad_detail_flag = Integer.parseInt(params.get("click_ad_detail_flag"));
                statisticInstance.getJniReport().setValue((short) 5102, click_ad_detail_flag);
            }

            if (params.containsKey("player_inner_error")) {
                int player_inner_error = Integer.parseInt(params.get("player_inner_error"));
                statisticInstance.getJniReport().setValue((short) 5103, player_inner_error);
            }

            if (params.containsKey("down_last_error")) {
                int down_last_error = Integer.parseInt(params.get("down_last_error"));
                statisticInstance.getJniReport().setValue((short) 5104, down_last_error);
            }

            // 增加proxy版本号
            if (params.containsKey("proxy_ver")) {
                String proxy_ver = params.get("proxy_ver");
                statisticInstance.getJniReport().setValue((short) 5105, proxy_ver);
            }
            // 是否使用p2p
            if (params.containsKey("use_p2p")) {
                int use_p2p = Integer.parseInt(params.get("use_p2p"));
                statisticInstance.getJniReport().setValue((short) 5106, use_p2p);
            }
            // 增加cpu 使用字段
            if (params.containsKey("cpu")) {
                String cpu_s = params.get("cpu");
                statisticInstance.getJniReport().setValue((short) 5109, cpu_s);
            }

            if (params.containsKey("battery_start")) {
                int battery_start = Integer.parseInt(params.get("battery_start"));
                statisticInstance.getJniReport().setValue((short) 5116, battery_start);
            }

            if (params.containsKey("battery_stop")) {
                int battery_stop = Integer.parseInt(params.get("battery_stop"));
                statisticInstance.getJniReport().setValue((short) 5117, battery_stop);
            }

            if (params.containsKey("mma")) {
                int mma = Integer.parseInt(params.get("mma"));
                statisticInstance.getJniReport().setValue((short) 5118, mma);
            }

            if (params.containsKey("hot_play_flag")) {
                int hot_play_flag = Integer.parseInt(params.get("hot_play_flag"));
                statisticInstance.getJniReport().setValue((short) 1307, hot_play_flag);
            }

            if (params.containsKey("source_type")) {
                int source_type = Integer.parseInt(params.get("source_type"));
                statisticInstance.getJniReport().setValue((short) 1313, source_type);
            }

            if (params.containsKey("ckey_ver")) {
                int ckey_ver = Integer.parseInt(params.get("ckey_ver"));
                statisticInstance.getJniReport().setValue((short) 1314, ckey_ver);
            }

            if (params.containsKey("biz_type")) {
                int biztype = -1;
                try {
                    biztype = Integer.parseInt(params.get("biz_type"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing player channel id");
                }
                str.append("[点播上报][业务类型]=" + biztype + "\r\n");

                statisticInstance.getJniReport().setValue((short) 80, biztype);
            }

            if (params.containsKey("confid")) {
                int confid = 0;
                try {
                    confid = Integer.parseInt(params.get("confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing player channel id");
                }
                statisticInstance.getJniReport().setValue((short) 73, confid);
            }

            if (params.containsKey("player_confid")) {
                int playerConfid = 0;
                try {
                    playerConfid = Integer.parseInt(params.get("player_confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_PLAYER_CONF_ID");
                }
                statisticInstance.getJniReport().setValue((short) 75, playerConfid);
            }

            if (params.containsKey("sdk_package")) {
                String sdkPackage = params.get("sdk_package");
                statisticInstance.getJniReport().setValue((short) 74, sdkPackage);
            }

            if (params.containsKey("use_omx")) {
                int useOMX = 0;
                try {
                    useOMX = Integer.parseInt(params.get("use_omx"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_USEOMX");
                }
                statisticInstance.getJniReport().setValue((short) 5107, useOMX);
            }

            if (params.containsKey("use_omx_ret")) {
                int useOMXSuccess = 0;
                try {
                    useOMXSuccess = Integer.parseInt(params.get("use_omx_ret"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_USEOMXSUCCESS");
                }
                statisticInstance.getJniReport().setValue((short) 5108, useOMXSuccess);
            }

            // This try/fallback block and those after it send 0 when parsing fails, where the
            // earlier plain parses in this branch abort instead.
            if (params.containsKey("blocktime_1")) {
                int blockTime = 0;
                try {
                    blockTime = Integer.parseInt(params.get("blocktime_1"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_PLAYER_CONF_ID");
                }
                statisticInstance.getJniReport().setValue((short) 201, blockTime);
            }

            if (params.containsKey("HaPlayerErrorCode")) {
                int HaErrorCode = 0;
                try {
                    HaErrorCode = Integer.parseInt(params.get("HaPlayerErrorCode"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_PLAYER_HA_ERROR_CODE");
                }
                statisticInstance.getJniReport().setValue((short) 5119, HaErrorCode);
            }

            // The only field parsed as a long; it goes through the long overload of setValue under
            // tag 5120.
            if (params.containsKey("averageCpuUsage")) {
                long averageCpuFreq = 0;
                try {
                    averageCpuFreq = Long.parseLong(params.get("averageCpuUsage"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_AVERAGE_CPU_FREQ");
                }
                statisticInstance.getJniReport().setValue((short) 5120, averageCpuFreq);
            }

            if (params.containsKey("extraInfo")) {
                String extraInfo = (String)params.get("extraInfo");
                statisticInstance.getJniReport().setValue((short) 76, extraInfo);
            }

            if (params.containsKey("phone_player_level")) {
                int playerLevel = 0;
                try {
                    playerLevel = Integer.parseInt(params.get("phone_player_level"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_PLAYER_LEVEL");
                }
                statisticInstance.getJniReport().setValue((short) 81, playerLevel);
            }

            if (params.containsKey("phone_dolby_level")) {
                int phoneDolbyLevel = 0;
                try {
                    phoneDolbyLevel = Integer.parseInt(params.get("phone_dolby_level"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_PHONE_DOLBY_LEVEL");
                }

                statisticInstance.getJniReport().setValue((short) 82, phoneDolbyLevel);
            }
            if (params.containsKey("is_vip")) {
                int isVip = 0;
                try {
                    isVip = Integer.parseInt(params.get("is_vip"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "点播上报", " throws exception in parsing KEY_IS_VIP");
                }
                statisticInstance.getJniReport().setValue((short) 5121, isVip);
            }

            if (params.containsKey("play_serial_number")) {
                String playSerialNumber = (String) params.get("play_serial_number");
                statisticInstance.getJniReport().setValue((short) 1318, playSerialNumber);
            }

            if (params.containsKey("retry_type")) {
                int retryType = Integer.parseInt(params.get("retry_type"));
                statisticInstance.getJniReport().setValue((short) 1319,retryType);
            }

            if (params.containsKey("pay_type"))
            {
                // CommonUtils.parseInt is given 9 as its default, so a missing-value or
                // non-numeric pay_type still sends a type.
                int payType = CommonUtils.parseInt(params.get("pay_type"),9);
                str.append("[点播上报][付费类型]=" + payType + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1321, payType);

            }

            // Login type is always written for cmd 8, taken from AppEnvironment at send time
            // rather than from the map.
            int loginType = AppEnvironment.getLoginType();
            str.append("[点播上报]主登录类型=" + loginType + "\r\n");
            statisticInstance.getJniReport().setValue((short) 1320, loginType);

            // 填写添加移动网络类型
            int netType = DeviceUtils
                    .getMobileNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 72, netType);

        } else if (9 == resultCMD) // 直播上报播放质量
        {
            // Live reports parse play with a fallback of -1 instead of aborting, unlike the cmd 8
            // branch.
            Logger.log("Statistic.java", 0, 40, "Statistic",
                    "直播播放质量上报");
            // 播放时长
            if (params.containsKey("play")) {
                int tempValue = -1;
                try {
                    tempValue = Integer.parseInt(params.get("play"));
                } catch (Exception e) {
                    Logger.log("Statistic.java", 1820, 40, "Statistic", "解析播放时长出现异常");
                }
                statisticInstance.getJniReport().setValue((short) 209, tempValue);
            }

            // Only the open start time is sent for cmd 9, and the records are left in place. A
            // later cmd 8 report can still send the same value.
            if (statisticInstance.getJniReport().getOpenStartTime() > 0) {
                long openStartData[] = statisticInstance.getJniReport().getOpenStartTimeArray();
                JniReport.setTimestamp((short) 14, openStartData[0], openStartData[1]);
            }

            if (params.containsKey("max")) {
                int tempValue = Integer.parseInt(params.get("max"));
                statisticInstance.getJniReport().setValue((short) 307, tempValue);
            }

            // 下载总量
            if (params.containsKey("down")) {
                // The same key maps to different tags per cmd: "down" goes to 305 here but to 508
                // for cmd 8, and get_vinfo_t below goes to 308 here but to 223 for cmd 8. A key
                // added to one branch is not shared with the others.
                int tempValue = Integer.parseInt(params.get("down"));
                statisticInstance.getJniReport().setValue((short) 305, tempValue);
            }

            // TICK事件
            if (params.containsKey("ptick")) {
                int tempValue = Integer.parseInt(params.get("ptick"));
                statisticInstance.getJniReport().setValue((short) 15, tempValue);
            }

            // GET_VINFO 耗时
            if (params.containsKey("get_vinfo_t")) {
                int tempValue = Integer.parseInt(params.get("get_vinfo_t"));
                statisticInstance.getJniReport().setValue((short) 308, tempValue);
            }

            // 节目ID
            if (params.containsKey("prog")) {
                String prog = (String) params.get("prog");
                str.append("[节目ID]programId=" + prog + "\r\n");
                statisticInstance.getJniReport().setValue((short) 303, prog);
            }

            // 广告类型
            if (params.containsKey("ad")) {
                int adType = Integer.parseInt(params.get("ad"));
                statisticInstance.getJniReport().setValue((short) 306, adType);
            }

            if (params.containsKey("recnn")) {
                int seconds = Integer.parseInt(params.get("recnn"));
                statisticInstance.getJniReport().setValue((short) 309, seconds);
            }

            if (params.containsKey("blocking")) {
                int seconds = Integer.parseInt(params.get("blocking"));
                statisticInstance.getJniReport().setValue((short) 310, seconds);
            }

            // 播放错误码
            if (params.containsKey("err_code")) {
                int errcode = Integer.parseInt(params.get("err_code"));
                str.append("[播放错误码]palyerErrCode=" + errcode + "\r\n");
                statisticInstance.getJniReport().setValue((short) 304, errcode);
            }

            // 上报CDN-ID
            if (params.containsKey("cdnid")) {
                int cdnID = Integer.parseInt(params.get("cdnid"));
                statisticInstance.getJniReport().setValue((short) 16, cdnID);
            }

            if (params.containsKey("getvinfo_errcode")) {
                int getvinfo_errcode = Integer.parseInt(params.get("getvinfo_errcode"));
                str.append("[geturl状态]=" + getvinfo_errcode + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1304, getvinfo_errcode);
            }
            if (params.containsKey("play_status")) {
                int play_status = Integer.parseInt(params.get("play_status"));
                statisticInstance.getJniReport().setValue((short) 10001, play_status);
            }
            if (params.containsKey("adcall")) {
                int adcall = Integer.parseInt(params.get("adcall"));
                statisticInstance.getJniReport().setValue((short) 10002, adcall);
            }
            if (params.containsKey("ad_time")) {
                int ad_time = Integer.parseInt(params.get("ad_time"));
                str.append("[广告总时长]=" + ad_time + "\r\n");
                statisticInstance.getJniReport().setValue((short) 10003, ad_time);
            }
            if (params.containsKey("ad_play_time")) {
                int ad_play_time = Integer.parseInt(params.get("ad_play_time"));
                str.append("[广告实际播放时长]=" + ad_play_time + "\r\n");
                statisticInstance.getJniReport().setValue((short) 10004, ad_play_time);
            }
            if (params.containsKey("skip_ad_flag")) {
                int skip_ad_flag = Integer.parseInt(params.get("skip_ad_flag"));
                statisticInstance.getJniReport().setValue((short) 5101, skip_ad_flag);
            }
            if (params.containsKey("click_ad_detail_flag")) {
                int click_ad_detail_flag = Integer.parseInt(params.get("click_ad_detail_flag"));
                statisticInstance.getJniReport().setValue((short) 5102, click_ad_detail_flag);
            }

            if (params.containsKey("player_inner_error")) {
                int player_inner_error = Integer.parseInt(params.get("player_inner_error"));
                str.append("[播放器内部错误码]=" + player_inner_error + "\r\n");
                statisticInstance.getJniReport().setValue((short) 5103, player_inner_error);
            }
            if (params.containsKey("down_last_error")) {
                int down_last_error = Integer.parseInt(params.get("down_last_error"));
                str.append("[下载组件错误码]=" + down_last_error + "\r\n");
                statisticInstance.getJniReport().setValue((short) 5104, down_last_error);
            }

            // 增加proxy版本号
            if (params.containsKey("proxy_ver")) {
                String proxy_ver = params.get("proxy_ver");
                statisticInstance.getJniReport().setValue((short) 5105, proxy_ver);
            }
            // 是否使用p2p
            if (params.containsKey("use_p2p")) {
                int use_p2p = Integer.parseInt(params.get("use_p2p"));
                statisticInstance.getJniReport().setValue((short) 5106, use_p2p);
            }
            // 增加cpu 使用字段
            if (params.containsKey("cpu")) {
                String cpu_s = params.get("cpu");
                statisticInstance.getJniReport().setValue((short) 5109, cpu_s);
            }
            if (params.containsKey("mma")) {
                int mma = Integer.parseInt(params.get("mma"));
                statisticInstance.getJniReport().setValue((short) 5118, mma);
            }

            // 总的卡顿次数
            if (params.containsKey("block_count")) {
                // Both buffering totals fall back to -1 on a parse failure and are still sent,
                // with the exception text in the log.
                int firstBlockBufferTime = -1;
                try {
                    firstBlockBufferTime = Integer.parseInt(params.get("block_count"));
                } catch (Exception e) {
                    Logger.log("Statistic.java", 1986, 40, "Statistic",
                            "[总的缓冲次数]解析时出现异常" + e.toString());
                }
                statisticInstance.getJniReport().setValue((short) 200, firstBlockBufferTime);
            }

            // 总的缓冲时长
            if (params.containsKey("block_time")) {
                int firstBlockBufferDtime = -1;
                try {
                    firstBlockBufferDtime = Integer.parseInt(params.get("block_time"));
                } catch (Exception e) {
                    Logger.log("Statistic.java", 1999, 40, "Statistic",
                            "[总的缓冲缓冲时长]解析时出现异常" + e.toString());
                }
                statisticInstance.getJniReport().setValue((short) 202, firstBlockBufferDtime);
            }

            // 填写当前子网络类型
            int subnettype = DeviceUtils.getSubNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 212, subnettype);

            // 填写当前网络类型
            int networkType = DeviceUtils.getNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 211, networkType);

            // 直播播放地址
            if (params.containsKey("play_url")) {
                String playUrl = (String) params.get("play_url");
                str.append("[直播上报]播放地址=" + playUrl + "\r\n");
                statisticInstance.getJniReport().setValue((short) 215, playUrl);
            }
            // svr_ip is read from the map only in this branch; cmd 6 and 7 derive tag 143 from a
            // URL instead.
            if (params.containsKey("svr_ip")) {
                String svrIp = (String) params.get("svr_ip");
                statisticInstance.getJniReport().setValue((short) 143, svrIp);
            }

            // 上报类型
            if (params.containsKey("report_type")) {
                // A parse failure leaves -1, and a parsed -1 is treated the same way: tag 1301 is
                // then not written at all. For example, "abc" or "-1" sends nothing, while "2"
                // sends 2.
                int type = -1;
                try {
                    type = Integer.parseInt(params.get("report_type"));
                } catch (Exception e) {
                    Logger.log("Statistic.java", 1820, 40, "Statistic", "解析上报类型时出现异常");
                }
                if (-1 != type) {
                    Logger.log("Statistic.java", 1830, 40, "Statistic",
                            "[直播上报]上报类型=" + type);
                    statisticInstance.getJniReport().setValue((short) 1301, type);
                }
            }

            if (params.containsKey("biz_type")) {
                int biztype = -1;
                try {
                    biztype = Integer.parseInt(params.get("biz_type"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "直播上报", " throws exception in parsing KEY_BIZ_TYPE");
                }
                str.append("[直播上报][业务类型]=" + biztype + "\r\n");
                statisticInstance.getJniReport().setValue((short) 80, biztype);
            }

            if (params.containsKey("confid")) {
                int confid = 0;
                try {
                    confid = Integer.parseInt(params.get("confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "直播上报", " throws exception in parsing KEY_CONF_ID");
                }
                statisticInstance.getJniReport().setValue((short) 73, confid);
            }

            if (params.containsKey("player_confid")) {
                int playerConfid = 0;
                try {
                    playerConfid = Integer.parseInt(params.get("player_confid"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "直播上报", " throws exception in parsing KEY_PLAYER_CONF_ID");
                }
                statisticInstance.getJniReport().setValue((short) 75, playerConfid);
            }

            if (params.containsKey("sdk_package")) {
                String sdkPackage = params.get("sdk_package");
                statisticInstance.getJniReport().setValue((short) 74, sdkPackage);
            }

            if (params.containsKey("extraInfo")) {
                String extraInfo = (String)params.get("extraInfo");
                statisticInstance.getJniReport().setValue((short) 76, extraInfo);
            }

            if (params.containsKey("phone_player_level")) {
                int playerLevel = 0;
                try {
                    playerLevel = Integer.parseInt(params.get("phone_player_level"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "直播上报", " throws exception in parsing KEY_PLAYER_LEVEL");
                }
                statisticInstance.getJniReport().setValue((short) 81, playerLevel);
            }

            if (params.containsKey("phone_dolby_level")) {
                int phoneDolbyLevel = 0;
                try {
                    phoneDolbyLevel = Integer.parseInt(params.get("phone_dolby_level"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "直播上报", " throws exception in parsing KEY_PHONE_DOLBY_LEVEL");
                }

                statisticInstance.getJniReport().setValue((short) 82, phoneDolbyLevel);
            }

            if (params.containsKey("play_serial_number")) {
                String playSerialNumber = (String) params.get("play_serial_number");
                str.append("[直播上报]play_serial_number=" + playSerialNumber + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1318, playSerialNumber);
            }

            if (params.containsKey("retry_type")) {
                int retryType = Integer.parseInt(params.get("retry_type"));
                statisticInstance.getJniReport().setValue((short) 1319,retryType);
            }

            if (params.containsKey("is_vip")) {
                int isVip = 0;
                try {
                    isVip = Integer.parseInt(params.get("is_vip"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "直播上报", " throws exception in parsing KEY_IS_VIP");
                }
                statisticInstance.getJniReport().setValue((short) 5121, isVip);
            }

            if (params.containsKey("pay_type"))
            {
                // Same default of 9 as in the cmd 8 branch.
                int payType = CommonUtils.parseInt(params.get("pay_type"),9);
                str.append("[直播上报][付费类型]=" + payType + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1321, payType);

            }

            // Login type and mobile network type are always written for cmd 9, as they are for cmd
            // 8, whatever the map holds.
            int loginType = AppEnvironment.getLoginType();
            str.append("[直播上报]主登录类型=" + loginType + "\r\n");
            statisticInstance.getJniReport().setValue((short) 1320, loginType);

            // 填写添加移动网络类型
            int netType = DeviceUtils
                    .getMobileNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 72, netType);
        } else if (14 == resultCMD) //截图质量上报
        {
            // Screenshot reports. The height key is spelled "snap_heigth", and the sender must use
            // that exact spelling or the height is silently skipped. Tags 1 to 7 here are specific
            // to this cmd.
            Logger.log("", 0, 40, "截图质量上报(P2P)", "开始P2P上报");

            // 图片格式
            if (params.containsKey("snap_format")) {
                String format = params.get("snap_format");
                statisticInstance.getJniReport().setValue((short) 1, format);
            }

            // 图片宽度
            if (params.containsKey("snap_width")) {
                int width = Integer.parseInt(params.get("snap_width"));
                statisticInstance.getJniReport().setValue((short) 2, width);
            }

            // 图片高度
            if (params.containsKey("snap_heigth")) {
                int height = Integer.parseInt(params.get("snap_heigth"));
                statisticInstance.getJniReport().setValue((short) 3, height);
            }

            // 图片获取错误码
            if (params.containsKey("snap_errcode")) {
                int errcode = Integer.parseInt(params.get("snap_errcode"));
                statisticInstance.getJniReport().setValue((short) 4, errcode);
            }

            // 图片获取耗时
            if (params.containsKey("snap_duration")) {
                int duration = Integer.parseInt(params.get("snap_duration"));
                statisticInstance.getJniReport().setValue((short) 5, duration);
            }

            // 图片大小
            if (params.containsKey("snap_filesize")) {
                int filesize = Integer.parseInt(params.get("snap_filesize"));
                statisticInstance.getJniReport().setValue((short) 6, filesize);
            }

            // 图片获取方式
            if (params.containsKey("snap_source")) {
                int source = Integer.parseInt(params.get("snap_source"));
                statisticInstance.getJniReport().setValue((short) 7, source);
            }

            // Unlike the other branches, cmd 14 sends no confid or player_confid even when the map
            // holds them.
            if (params.containsKey("biz_type")) {
                int biztype = -1;
                try {
                    biztype = Integer.parseInt(params.get("biz_type"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "截图质量上报", " throws exception in parsing player channel id");
                }
                str.append("[[截图质量上报][业务类型]=" + biztype + "\r\n");
                statisticInstance.getJniReport().setValue((short) 80, biztype);
            }

            if (params.containsKey("extraInfo")) {
                String extraInfo = (String)params.get("extraInfo");
                statisticInstance.getJniReport().setValue((short) 76, extraInfo);
            }

            if (params.containsKey("play_serial_number")) {
                String playSerialNumber = (String) params.get("play_serial_number");
                statisticInstance.getJniReport().setValue((short) 1318, playSerialNumber);
            }

            // 填写添加移动网络类型
            int netType = DeviceUtils
                    .getMobileNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 72, netType);
        }

        else if (32 == resultCMD) {
            // Ad event reports. Every field is optional, and only biz_type has a parse fallback.
            Logger.log("", 0, 40, "广告事件上报(P2P)", "开始P2P上报");

            if (params.containsKey("report_type")) {
                int tempValue = Integer.parseInt(params.get("report_type"));
                statisticInstance.getJniReport().setValue((short) 3201, tempValue);
            }

            if (params.containsKey("duration")) {
                int tempValue = Integer.parseInt(params.get("duration"));
                statisticInstance.getJniReport().setValue((short) 3202, tempValue);
            }

            if (params.containsKey("play_source")) {
                int tempValue = Integer.parseInt(params.get("play_source"));
                statisticInstance.getJniReport().setValue((short) 21, tempValue);
            }

            if (params.containsKey("video_type")) {
                int tempValue = Integer.parseInt(params.get("video_type"));
                statisticInstance.getJniReport().setValue((short) 530, tempValue);
            }

            if (params.containsKey("errcode")) {
                int tempValue = Integer.parseInt(params.get("errcode"));
                str.append("[广告事件上报]错误码=" + tempValue + "\r\n");
                statisticInstance.getJniReport().setValue((short) 3203, tempValue);
            }

            if (params.containsKey("serial_number")) {
                // serial_number is an int under tag 1308, separate from play_serial_number, which
                // is text under tag 1318.
                int serialNumber = Integer.parseInt(params.get("serial_number"));
                statisticInstance.getJniReport().setValue((short) 1308, serialNumber);
            }

            if (params.containsKey("play_url")) {
                String playUrl = (String) params.get("play_url");
                statisticInstance.getJniReport().setValue((short) 215, playUrl);
            }

            if (params.containsKey("ad_time")) {
                int tempValue = Integer.parseInt(params.get("ad_time"));
                str.append("[广告事件上报]广告总时长="+ tempValue + "\r\n");
                statisticInstance.getJniReport().setValue((short) 10003, tempValue);
            }

            if (params.containsKey("ad_play_time")) {
                int tempValue = Integer.parseInt(params.get("ad_play_time"));
                str.append("[广告事件上报]广告实际播放时长="+ tempValue + "\r\n");
                statisticInstance.getJniReport().setValue((short) 10004, tempValue);
            }

            if (params.containsKey("vid")) {
                String vid = (String) params.get("vid");
                str.append("[广告事件上报]视频vid]=" + vid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 19, vid);
            }

            if (params.containsKey("ad_use_p2p")) {
                int tempValue = Integer.parseInt(params.get("ad_use_p2p"));
                statisticInstance.getJniReport().setValue((short) 3204, tempValue);
            }

            if (params.containsKey("ad_type")) {
                int tempValue = Integer.parseInt(params.get("ad_type"));
                statisticInstance.getJniReport().setValue((short) 3205, tempValue);
            }

            if (params.containsKey("biz_type")) {
                int biztype = -1;
                try {
                    biztype = Integer.parseInt(params.get("biz_type"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "广告事件上报", " throws exception in parsing player channel id");
                }
                statisticInstance.getJniReport().setValue((short) 80, biztype);
            }

            if (params.containsKey("sdk_package")) {
                String sdkPackage = (String) params.get("sdk_package");
                statisticInstance.getJniReport().setValue((short) 74, sdkPackage);
            }

            if (params.containsKey("extraInfo")) {
                String extraInfo = (String)params.get("extraInfo");
                statisticInstance.getJniReport().setValue((short) 76, extraInfo);
            }

            if (params.containsKey("play_serial_number")) {
                String playSerialNumber = (String) params.get("play_serial_number");
                statisticInstance.getJniReport().setValue((short) 1318, playSerialNumber);
            }

            if (params.containsKey("pay_type"))
            {
                int payType = CommonUtils.parseInt(params.get("pay_type"),9);
                str.append("[广告][付费类型]=" + payType + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1321, payType);

            }

            // 填写添加移动网络类型
            int netType = DeviceUtils
                    .getMobileNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 72, netType);
        }

        else if (13 == resultCMD) // 播放量上报
        {
            // Play-count reports, the only cmd that reportWithRetry always caches on failure. The
            // network type is written before any map field.
            Logger.log("", 0, 40, "播放量上报(P2P)", "开始P2P上报");

            // 填写当前网络类型
            int networkType = DeviceUtils.getNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 211, networkType);
            if (params.containsKey("play_url")) {
                String playUrl = (String) params.get("play_url");
                str.append("[播放量上报]播放地址="+ playUrl + "\r\n");
                statisticInstance.getJniReport().setValue((short) 215, playUrl);
            }

            if (params.containsKey("vod_type")) {
                int tempValue = Integer.parseInt(params.get("vod_type"));
                str.append("[播放量上报]节目类型=" + tempValue + "\r\n");
                statisticInstance.getJniReport().setValue((short) 17, tempValue);
            }

            if (params.containsKey("video_type")) {
                int tempValue = Integer.parseInt(params.get("video_type"));
                statisticInstance.getJniReport().setValue((short) 530, tempValue);
            }


            if (params.containsKey("play_source")) {
                int tempValue = Integer.parseInt(params.get("play_source"));
                statisticInstance.getJniReport().setValue((short) 21, tempValue);
            }

            if (params.containsKey("vodf")) {
                // vodf is sent as text here, not parsed as in the cmd 8 branch, so any value is
                // accepted.
                String vodf = (String) params.get("vodf");
                statisticInstance.getJniReport().setValue((short) 20, vodf);
            }

            // ablum 节目专辑名
            if (params.containsKey("ablum")) {
                String ablum = (String) params.get("ablum");
                statisticInstance.getJniReport().setValue((short) 31, ablum);
            }


            // 视频vid
            if (params.containsKey("vid")) {
                String vid = (String) params.get("vid");
                str.append("[播放量上报]视频vid=" + vid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 19, vid);
            }

            // 上报CDN-ID
            if (params.containsKey("cdnid")) {
                int cdnID = Integer.parseInt(params.get("cdnid"));
                statisticInstance.getJniReport().setValue((short) 16, cdnID);
            }

            if (params.containsKey("report_type")) {
                int type = Integer.parseInt(params.get("report_type"));
                statisticInstance.getJniReport().setValue((short) 1301, type);
            }

            if (params.containsKey("ad_report_status")) {
                int adReportStatus = Integer.parseInt(params.get("ad_report_status"));
                str.append("[播放量上报]广告上报状态=" + adReportStatus + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1306, adReportStatus);
            }

            if (params.containsKey("getvinfo_errcode")) {
                int getvinfo_errcode = Integer.parseInt(params.get("getvinfo_errcode"));
                str.append("[播放量上报]geturl状态码=" + getvinfo_errcode + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1304, getvinfo_errcode);
            }
            if (params.containsKey("play_status")) {
                int play_status = Integer.parseInt(params.get("play_status"));
                str.append("[播放量上报][播放状态]=" + play_status + "\r\n");
                statisticInstance.getJniReport().setValue((short) 10001, play_status);
            }
            if (params.containsKey("adcall")) {
                int adcall = Integer.parseInt(params.get("adcall"));
                str.append("[播放量上报][是否发起广告请求]=" + adcall + "\r\n");
                statisticInstance.getJniReport().setValue((short) 10002, adcall);
            }
            if (params.containsKey("ad_time")) {
                int ad_time = Integer.parseInt(params.get("ad_time"));
                statisticInstance.getJniReport().setValue((short) 10003, ad_time);
            }
            if (params.containsKey("ad_play_time")) {
                int ad_play_time = Integer.parseInt(params.get("ad_play_time"));
                statisticInstance.getJniReport().setValue((short) 10004, ad_play_time);
            }
            if (params.containsKey("skip_ad_flag")) {
                int skip_ad_flag = Integer.parseInt(params.get("skip_ad_flag"));
                str.append("[播放量上报][是否点击跳过]=" + skip_ad_flag + "\r\n");
                statisticInstance.getJniReport().setValue((short) 5101, skip_ad_flag);
            }
            if (params.containsKey("click_ad_detail_flag")) {
                int click_ad_detail_flag = Integer.parseInt(params.get("click_ad_detail_flag"));
                str.append("[播放量上报][是否点击广告详情]=" + click_ad_detail_flag + "\r\n");
                statisticInstance.getJniReport().setValue((short) 5102, click_ad_detail_flag);
            }
            if (params.containsKey("serial_number")) {
                int serial_number = Integer.parseInt(params.get("serial_number"));
                str.append("[播放量上报][上报序列号]=" + serial_number + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1308, serial_number);
            }
            if (params.containsKey("hot_play_flag")) {
                int hot_play_flag = Integer.parseInt(params.get("hot_play_flag"));
                str.append("[播放量上报][是否热点播放]=" + hot_play_flag + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1307, hot_play_flag);
            }
            if (params.containsKey("th3_client_id")) {
                String th3_client_id = (String)params.get("th3_client_id");
                str.append("[播放量上报][第三方渠道ID]=" + th3_client_id + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1309, th3_client_id);
            }
            if (params.containsKey("th3_netid")) {
                String th3_netid = (String)params.get("th3_netid");
                str.append("[播放量上报][第三方网络ID]=" + th3_netid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1310, th3_netid);
            }
            if (params.containsKey("th3_devid")) {
                String th3_devid = (String)params.get("th3_devid");
                str.append("[播放量上报][第三方设备ID]=" + th3_devid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1311, th3_devid);
            }
            if (params.containsKey("th3_vid")) {
                String th3_vid = (String)params.get("th3_vid");
                str.append("[播放量上报][第三方视频ID]=" + th3_vid + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1312, th3_vid);
            }
            if (params.containsKey("source_type")) {
                int source_type = Integer.parseInt(params.get("source_type"));
                statisticInstance.getJniReport().setValue((short) 1313, source_type);
            }

            if (params.containsKey("biz_type")) {
                int biztype = -1;
                try {
                    biztype = Integer.parseInt(params.get("biz_type"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "播放量上报", " throws exception in parsing player channel id");
                }
                str.append("[播放量上报][业务类型]=" + biztype + "\r\n");
                statisticInstance.getJniReport().setValue((short) 80, biztype);
            }

            if (params.containsKey("sdk_package")) {
                String sdkPackage = params.get("sdk_package");
                statisticInstance.getJniReport().setValue((short) 74, sdkPackage);
            }

            // ssid and bssid are passed through as text and are read only for cmd 13.
            if (params.containsKey("ssid")) {
                String ssid = params.get("ssid");
                statisticInstance.getJniReport().setValue((short) 1316, ssid);
            }

            if (params.containsKey("bssid")) {
                String bssid = params.get("bssid");
                statisticInstance.getJniReport().setValue((short) 1317, bssid);
            }

            if(params.containsKey("requestid")) {
                String requestId = params.get("requestid");
                str.append("[播放量上报][requestid]=" + requestId + "\r\n");
                statisticInstance.getJniReport().setValue((short)1315, requestId);
            }


            if (params.containsKey("extraInfo")) {
                String extraInfo = (String)params.get("extraInfo");
                statisticInstance.getJniReport().setValue((short) 76, extraInfo);
            }

            if (params.containsKey("play_serial_number")) {
                String playSerialNumber = (String) params.get("play_serial_number");
                str.append("[播放量上报]play_serial_number=" + playSerialNumber + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1318, playSerialNumber);
            }


            if (params.containsKey("retry_type")) {
                int retryType = Integer.parseInt(params.get("retry_type"));
                statisticInstance.getJniReport().setValue((short) 1319,retryType);
            }


            if (params.containsKey("is_vip")) {
                int isVip = 0;
                try {
                    isVip = Integer.parseInt(params.get("is_vip"));
                }catch(Exception e) {
                    Logger.log("", 1264, 10, "播放量上报", " throws exception in parsing KEY_IS_VIP");
                }
                str.append("[播放量上报][是否是会员]=" + isVip + "\r\n");
                statisticInstance.getJniReport().setValue((short) 5121, isVip);
            }

            if (params.containsKey("pay_type"))
            {
                int payType = CommonUtils.parseInt(params.get("pay_type"),9);
                str.append("[播放量上报][付费类型]=" + payType + "\r\n");
                statisticInstance.getJniReport().setValue((short) 1321, payType);

            }
            //上报网络方式
            boolean isWifi = DeviceUtils.isWifi(AppEnvironment.getContext());
            // Derived from the device, not the map. For example, isWifi true gives 1 and false
            // gives 2. Any "net_ok" key in a cmd 13 map is ignored.
            int netOK = isWifi ? 1 : 2;
            statisticInstance.getJniReport().setValue((short) 23, (int) netOK);

            //上报主登录类型
            int loginType = AppEnvironment.getLoginType();
            statisticInstance.getJniReport().setValue((short) 1320, loginType);
            // 填写添加移动网络类型
            int netType = DeviceUtils
                    .getMobileNetworkType(AppEnvironment.getContext());
            statisticInstance.getJniReport().setValue((short) 72, netType);
        }
        else
        {
            // An unknown cmd, such as 4, adds only this trace line. The header and the cmd tag are
            // already filled, and the upload below still runs.
            str.append("无此上报命令，不上报\r\n");
        }

        // 采集増值包免流量字段
        if (params.containsKey("upc")) {
            // Read for every cmd, including unknown ones. upc must parse as an int or the report
            // aborts. upc_desc is sent as is, even when the key is missing and the value is null.
            int wase = Integer.parseInt(params.get("upc"));
            String aaid = params.get("upc_desc");
            Logger.log("", 0, 40, "[cmd =" + resultCMD + "]免流量上报",
                    "免流量标志upc =" + wase + ", 免流量伪码值upc_desc = " + aaid);
            statisticInstance.getJniReport().setValue((short) 2001, wase);
            statisticInstance.getJniReport().setValue((short) 2002, aaid);

        }

        // This local time is used only in the trace text.
        long reportTimeStamp = System.currentTimeMillis();
        str.append("ReportTimeStamp=" + reportTimeStamp + "\r\n");

        // The send time is stamped under tag 29 just before the first upload attempt. Later
        // retries keep that same stamp.
        JniReport.markTimestamp((short) 29);

        // 上报数据到服务器

        int errno = statisticInstance.getJniReport().upload(ServerConfig.ONLINE_CGI_URL, ServerConfig.UPLOAD_PATH);


        // ret changes to false only when the last permitted attempt has failed.
        boolean ret = true;

        // errno 0 is the only value treated as success.
        if (errno == 0) {
            str.append(CommonUtils.getCurrentTime() + " resultCMD=" + resultCMD + " report succesfully\r\n");
            Logger.log("Statistic.java", 0, 40, "Statistic",
                    "p2p last report succesfully");
        } else {
            // Cmd 4, cmd 13, and cmd 8 when if_retry_vod_report is nonzero get up to three
            // attempts: the primary URL again, then the backup URL. For example, a cmd 13 upload
            // returning 5, then 5, then 0 ends with ret true. Every other cmd gets one attempt
            // only.
            int if_retry_vod_report = MediaPlayerConfig.PlayerConfig.if_retry_vod_report;

            if (4 == resultCMD || 13 == resultCMD
                    || (8 == resultCMD && 0 != if_retry_vod_report)) {
                errno = statisticInstance.getJniReport().upload(ServerConfig.ONLINE_CGI_URL, ServerConfig.UPLOAD_PATH);
                if (errno == 0) {
                    str.append(CommonUtils.getCurrentTime() + " resultCMD=" + resultCMD + " p2p last report again succesfully=" + errno + "\r\n");
                    Logger.log("Statistic.java", 0, 40, "Statistic", "p2p last report again succesfully");
                } else {
                    str.append(CommonUtils.getCurrentTime() + " resultCMD=" + resultCMD + " try again,report again Error,errno=" + errno + "\r\n");
                    Logger.log("Statistic.java", 0, 40, "Statistic", "p2p last report again Error,errno=" + errno + ",使用备份域名重试");

                    // The last attempt goes to the backup URL and path. Only its failure turns ret
                    // false for these cmds.
                    errno = statisticInstance.getJniReport().upload(ServerConfig.ONLINE_CGI_BACKUP_URL, ServerConfig.BACKUP_UPLOAD_PATH);
                    if (errno == 0) {
                        str.append(CommonUtils.getCurrentTime() + " resultCMD=" + resultCMD + " p2p last report again succesfully=" + errno + "\r\n");
                        Logger.log("Statistic.java", 0, 40, "Statistic", "p2p report with backupdomain succesfully。");
                    } else {
                        str.append(CommonUtils.getCurrentTime() + " resultCMD=" + resultCMD + " report with backupdomain Error,errno=" + errno + "\r\n");

                        Logger.log("Statistic.java", 0, 40, "Statistic", "report with backupdomain Error,errno=" + errno + ",缓存起来");
                        ret = false;
                    }
                }
            } else {
                str.append(CommonUtils.getCurrentTime() + " resultCMD=" + resultCMD + " p2p last report Error,errno=" + errno + "\r\n");
                Logger.log("Statistic.java", 0, 40, "Statistic", "p2p last report Error,errno=" + errno);
                // A single failure is final for these cmds. reportWithRetry then drops the map,
                // except when this is a cmd 8 failure with the flag set to 0, which is also
                // dropped.
                ret = false;
            }
        }

        // Runs after the upload attempts, so all retries send the same filled data. The next
        // report then starts from cleared fields.
        statisticInstance.getJniReport().clearReportData();


        // Cmd 13 traces are logged under their own tag; every other cmd uses "P2P report".
        String reportTag = 13 == resultCMD ? "播放量上报(P2P)" : "P2P report";
        // Frame 2 of the current stack trace supplies the log's file name and line. Which method
        // that frame is depends on how the runtime lays out getStackTrace.
        Logger.log(Thread.currentThread().getStackTrace()[2].getFileName(), Thread.currentThread().getStackTrace()[2].getLineNumber(), 40, reportTag,
                str.toString());

        // reportWithRetry uses this value only for its caching and resending rules; it does not
        // pass it on.
        return ret;
    }
}
