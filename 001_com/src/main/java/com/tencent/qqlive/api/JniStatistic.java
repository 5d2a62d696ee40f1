/*
 * Declares the numeric vocabulary and native entry points of a statistics reporter whose work
 * happens in a JNI library. Short command codes (CMD_) and short field keys (enum…) match the
 * short parameters of the native setters, setCommand and report/reportUnSuccedData. Callers pass
 * these values to setStringKV, setIntKV, setLongKV, setTimeVal and the time setters, and report or
 * clear ends the sequence. Class initialization runs the static block that tries to load the
 * library once and records the outcome in islibsLoadOk. isLoadSucceed exposes that outcome so
 * callers can decide whether calling any native method is possible.
 */
package com.tencent.qqlive.api;

import com.tencent.moduleupdate.l;
import com.tencent.qqlive.mediaplayer.report.JniReport;

/**
 * Holds only static members, so no instance is ever needed. Any first use of a static method,
 * including a native one, triggers class initialization and with it the library-loading block at
 * the bottom before the call proceeds.
 */
@SuppressWarnings("unused")
public class JniStatistic {

  /**
   * Starts false and is written only inside the static initializer. JVM class-initialization rules
   * make that write visible to every thread that later reads it, so no volatile or locking is
   * needed. It stays false when the load call returns false or throws.
   */
  private static boolean islibsLoadOk = false;

  /**
   * Ports are stored as short, whose positive range ends at 32767; both 8000 and 80 fit. A larger
   * port would need a different type rather than a cast.
   */
  public static final short DEFAULT_UDP_PORT = 8000;
  public static final short DEFAULT_TCP_PORT = 80;
  /**
   * An int, matching the int timeOut parameter of report and reportUnSuccedData, so it can be
   * passed straight through. The file does not fix the unit.
   */
  public static final int DEFAULT_TCP_TIMEOUT = 3000;

  // --- command --- //
  public static final short CMD_UV = 4;                         // uv上报
  /**
   * Command codes are short to match setCommand(short). The values are not contiguous: 10 to 12,
   * 17 to 26 and 30 to 31 are absent.
   */
  public static final short CMD_DEFAULT = 5;                    // 通用上报
  public static final short CMD_REQUEST_DURATION = 6;           // 周边工具 request 性能上报
  public static final short CMD_EXCEPTION = 7;
  public static final short CMD_VOD = 8;                        // 非直播播放
  public static final short CMD_LIVE = 9;                       // 直播上报
  public static final short CMD_VV = 13;
  public static final short CMD_SNAPSHOT = 14;
  public static final short CMD_STEP = 15;                      // 过程打点上报
  public static final short CMD_CGI_DURATION = 16;              // 后台cgi请求性能上报
  public static final short CMD_SEARCH = 27;                    // 搜索上报
  public static final short CMD_MULTISCREEN = 28;               // MULTISCREEN
  public static final short CMD_PUSH = 29;                      // 信鸽pushId上报
  public static final short CMD_ADEVENT = 32;                   // 广告事件统计

  // --- key --- //
	public static final short enumExternalAppName = 0x1c3;

  /**
   * Keys 500 through 538 form the general-purpose block. Each key is a short so it can be passed
   * unchanged as the key argument of the KV setters, setTimeVal, setSystemMills and setTime.
   */
  public static final short enumReportVt = 500;                 // 上报版本
  public static final short enumReportType = 501;               // 上报类型
  public static final short enumReportStep = 502;               // 每一步的编号
  public static final short enumReportValue = 503;              // 通用上报 Value
  public static final short enmuReportPlayPageURL = 504;        // 播放页pageURL
  public static final short enumReportPlayID = 505;             // 播放ID
  public static final short enumReportRID = 506;                // 播放的唯一ID
  public static final short enumReportPlayerVersion = 507;      // 播放器版本号
  public static final short enumReportDownSpeed = 508;          // 读取下载速度 (非直播模式)
  public static final short enumReportVodIndex = 509;           // 第几次看视频
  public static final short enumReportFAutoSelect = 510;        // 是否自动选择格式
  public static final short enumReportValue1 = 511;             // Value1
  public static final short enumReportValue2 = 512;             // Value2
  public static final short enumReportCMID = 513;               // CMID
  public static final short enumReportCTIME = 514;              // CTIME
  public static final short enumReportPTime = 515;              // PTIME
  public static final short enumReportPayStatus = 516;
  public static final short enumReportEXID = 517;               // EXID
  public static final short enumReportLevel = 518;              // 用户等级
  public static final short enumReportErrMsg = 519;             // 错误消息
  public static final short enumReportPTag = 520;               // 保存逻辑里标记的
  public static final short enumReportPreDefn = 521;            // 上报预设的清晰度
  public static final short enumReportAdVersion = 522;          // 广告版本
  public static final short enumReportTPay = 523;
  public static final short enumReportLongitud = 524;           // 经度
  public static final short enumReportLatitude = 525;           // 纬度
  public static final short enumReportPreFormat = 526;          // 预设的视频格式
  public static final short enumReportReqClipDuration = 529;    // 请求clip的时长
  public static final short enumReportVideoFormat = 530;        // 上报真实视频格式
  public static final short enumReportPlayerType = 531;         // 上报播放器类型  0--系统播放器 2--内部播放器
  /**
   * The MTS keys run from 530 up to 538 and sit directly after the 529 to 531 entries above them.
   */
  public static final short enumReportMTSReportType = 530;      // 上报由APP控制的类型 0-无数据 1-投放点播 2-投放直播 3-停止投放(终端IP为"")
  public static final short enumReportMTSSrcDeviceGuid = 531;   // 源设备GUID
  public static final short enumReportMTSDstDeviceGuid = 532;   // 目标设备GUID
  public static final short enumReportMTSErrorCode = 533;       // 错误码
  public static final short enumReportMTSCostTime = 534;        // 耗时
  public static final short enumReportMTSEpisodeUrl = 535;      // 视频地址
  public static final short enumReportMTSEpisodeName = 536;     // 视频名称
  public static final short enumReportMTSIfdeleteFile = 537;    // 任务完成后是否从缓存清除
  public static final short enumReportMTSContrioTaskAction = 538;// 回传给SDK的命令（暂停／播放／...）

  /**
   * The 13xx keys are not declared in order: 1301, 1308 and 1309 here, with 1304 to 1321 scattered
   * through the vod section below.
   */
  public static final short enumReport_th3_client_id = 1309;    // th3_client_id
  public static final short enum13ReportType = 1301;            // 点播失败重试上报
  public static final short enumReportSerialNo = 1308;

  /**
   * Hex literals convert to decimals as follows. 0x259 is 601, 0x25A is 602, 0x25B is 603, 0x25C
   * is 604, 0x25D is 605, 0x261 is 609 and 0x262 is 610, so 606 to 608 are unassigned in this
   * search block.
   */
  public static final short enumReportComplexCount = 0x25B;     // 搜索复制词请求次数
  public static final short enumReportClassicCount = 0x25A;     // 搜索精明词请求次数
  public static final short enumReportKeyWord = 0x259;          // 搜索关键字
  public static final short enumReportIsHotSearch = 0x25C;      //是否是热搜词
  public static final short enumReportHotSearchKeyCount = 0x25D;//热搜词个数
  public static final short enumReportResultComfirmType = 0x261;//结果确认类型
  public static final short enumReportClickIndex = 0x262;       //点击序号

  /**
   * 0x7D1 and 0x7D2 are 2001 and 2002, a pair used for a name-and-value style entry.
   */
  public static final short enumReportUpc = 0x7D1;              // upc
  public static final short enumReportUpcValue = 0x7D2;         // 数值

  /**
   * Snapshot keys use the small values 1 through 7, far below the other blocks.
   */
  public static final short enumReportSnapFormat = 0x1;			//格式：BMP,JPG,"bmp, JPEG,JPEG","jpg"
  public static final short enumReportSnapWidth = 0x2;			//宽度
  public static final short enumReportSnapHeigth = 0x3;			//高度
  public static final short enumReportSnapErrcode = 0x4;			//失败错误码
  public static final short enumReportSnapDuration = 0x5;		//耗时
  public static final short enumReportSnapFileSize = 0x6;		//截图大小 总计
  public static final short enumReportSnapSource = 0x7;

   // ad event
  public static final short enumReportAdEventID = (short)3201;
  /**
   * The ad-event keys 3201 to 3205 are consecutive. The (short) cast changes nothing for values up
   * to 32767, but a literal above that would silently wrap to a negative key instead of failing to
   * compile, so any new casted value must stay in range.
   */
  public static final short enumReportAdEventDuration = (short)3202;
  public static final short enumReportAdEventErrcode = (short)3203;
  public static final short enumReportAdUseP2p = (short)3204;
  public static final short enumReportAdType = (short)3205;   // 广告类型: 0--前贴广告 1--暂停广告 2--中插广告 3--角标广告 4--后贴广告
  /**
   * These keys fall in the 51xx range: 5105 to 5109 plus 5118. The values are interleaved with
   * other 51xx keys declared elsewhere in this class.
   */
  public static final short enumReportUseMMA = (short)5118;
  public static final short enumReportUseP2P = (short)5106;
  public static final short enumReportUseOMX = (short)5107;
  public static final short enumReportUseOMXSucess = (short)5108;
  public static final short enumReportCpuName = (short)5109;
  public static final short enumReportDownloadLibVer = (short)5105;

  /**
   * 0x3E9 through 0x3ED are 1001 through 1005, five consecutive message-related keys.
   */
  public static final short enumReportMsgType = (short)0x3E9;
  public static final short enumReportMsgId = (short)0x3EA;
  public static final short enumReportMsgActType = (short)0x3EB;
  public static final short enumReportMsgLastST = (short)0x3EC;
  public static final short enumReportAblumCnt = (short)0x3ED;        // 列表个数

  /**
   * 0x13FC is 5116 and 0x13FD is 5117, a start/stop pair of battery readings.
   */
  public static final short enumReportStartBattery = (short)0x13FC;
  public static final short enumReportStopBattery = (short)0x13FD;

  /**
   * These continue the 13xx sequence right after 1309 with 1310, 1311 and 1312.
   */
  public static final short enumReport_th3_netid = 1310;   // th3netid，群屏用
  public static final short enumReport_th3_devid = 1311;   // th3devid，群屏用
  public static final short enumReport_th3_vid = 1312;	 // th3vid，群屏用

  /**
   * 0x51b is 1307, inside the 13xx decimal range used by neighbouring keys.
   */
  public static final short enumReport_hotplay_flag = 0x51b;  // 是否hotplay请求
  /**
   * 0x13EF is 5103 and 0x13F0 (the next key) is 5104, filling gaps in the 51xx block next to
   * 5101/5102 and 5105.
   */
  public static final short enumReportPlayerInnerError = 0x13EF;  // 内部错误码，始终上报
  public static final short enumReportDownLastError = 0x13F0;  // 内部错误码，一轮选速未成功为非0

  public static final short enumeReportCgiRetryTimes = 698;

  // Stream Error
  public static final short enumReportExceptioErrorNo = 299;
  /**
   * Exception keys 299 to 302 are consecutive. enumReportExceptionIsLast jumps to 4101.
   */
  public static final short enumReportExceptionModuleId = 300;  // 模块的ID
  public static final short enumReportExceptionUrl = 301;       // URL
  public static final short enumReportExceptionDescription = 302;// 错误的描述
  public static final short enumReportExceptionIsLast = 4101;

  // Live
  public static final short enumLiveProgId = 303;               // 频道ID
  /**
   * Live-playback keys continue consecutively from 303 up to 310.
   */
  public static final short enumLiveErrorCode = 304;            // 错误码
  public static final short enumLiveDownSpeed = 305;            // 下载速度
  public static final short enumLivePlayAd = 306;               // 是否有广告 0-无 1-有
  public static final short enumLiveMaxSpeed = 307;             // 最大下载的速度
  public static final short enumLiveCnnTime = 308;              // 播放中 cgi请求的平均时间
  public static final short enumLiveReCnnCount = 309;           // 总的CGI重试次数
  public static final short enumLivePlayBlocking = 310;         // 当次播放的阻塞次数

  // vod一次视频播放的数据
  public static final short enumReportTypePlayStatus = 10001;   // 本次播放是成功还是失败
  /**
   * The vod keys are mostly small decimals below 300, mixed with entries in the 1300s, 5100s and
   * 10000s. New keys must be checked against all of these ranges before adding a value.
   */
  public static final short enumReportTypeBizType = 80;
  public static final short enumReportTypePlayError = 210;
  public static final short enumReportTypeBreak_Count = 200;
  public static final short enumReportTypeMobileNetType = 72;
  public static final short enumReportTypeVuserId = 77;
  public static final short enumReportTypePlayerConfId = 75;
  public static final short enumReportTypePlayerHaErrorCode = 5119;     //播放器错误码
  public static final short enumReportTypePayStatus = 30;
  public static final short enumReportTypeSkipAd = 5101;                //跳过广告
  public static final short enumReportTypeClickAdDetail = 5102;         //点击广告详情
  public static final short enumReportTypeAverageCpuUsage = 5120;       // cpu平均使用率
  /**
   * An explicit (short) cast on a value that already fits, such as 1321 here, is only a no-op.
   */
  public static final short enumReportTypePayType = (short)1321;        // 支付方式：0 - 人民币支付 1 - 金币支付
  public static final short enumReportTypeIsVip = (short)5121;          // 是否VIP用户
  public static final short enumReportTypeStartPos = (short)5121;
  public static final short enumReportTypeSeekDetail = (short)5125;     // 跳播信息
  public static final short enumReportTypeMainLoginType = (short)1320;
  public static final short enumReportTypeDLNA = 10005;
  public static final short enumReportTypePlayVideoSource = 21;

  public static final short enumReportTypePlayedUsingDlna = 216;
  public static final short enumReportTypePushMsgActionUrl= 215;
  public static final short enumReportTypeCurrentPlayUrl = 215;
  public static final short enumReportTypeDataQuantity = 220;
  public static final short enumReportAppVersion = 217;

  /**
   * Keys 223 to 234 are consecutive fetch, buffering and lifecycle fields.
   */
  public static final short enumReportTypeFetchFormatUrl = 223;
  public static final short enumReportTypeFetchPlayUrl = 224;
  public static final short enumReportTypeBufferingList = 225;
  public static final short enumReportTypeVideoDuraion = 226;
  public static final short enumReportTypeSwitchDefinitionNum = 227;
  public static final short enumReportTypeSwitchDefinitionSequence = 228;
  public static final short enumReportTypeDownloadedData = 229;
  public static final short enumReportTypeSkipStartOrEnd = 230;
  public static final short enumReportTypePreLoad = 231;
  public static final short enumReportTypeExitPlayer = 232;
  public static final short enumReportTypeMediaSize = 233;
  public static final short enumReportTypeIntallTime = 234;
  public static final short enumReportTypeGeturlResult = 1304;          // 获取getUrl是否成功: 0--成功  1--超时  2--返回结果不对
  public static final short enumReportTypeRetryType = 1319;

  /**
   * Timestamp and network-identifier keys; 1316 to 1318 continue the 13xx run.
   */
  public static final short enumReportTypeTimeStamp = 29;
  public static final short enumReportTypeBSsid = (short)1317;
  public static final short enumReportTypeSsid = (short)1316;
  public static final short enumReportTypePlaySerialNum = (short)1318;
  public static final short enumReportTypePlayID = 19;
  public static final short enumReportTypeVideoFormat = 20;
  public static final short enumReportTypeModuleId = 140;
  public static final short enumReportTypeModuleReqDuration = 141;
  public static final short enumReportTypeModuleReqUrl = 142;
  public static final short enumReportTypeModuleServerIp = 143;
  public static final short enumReportTypeModuleReqConnectionDuration = 144;
  public static final short enumReportTypeModuleReqDNSDuration = 145;
  public static final short enumReportTypeModuleReqReadFirstPice = 146;

  /**
   * Server keys step 50, 80, 110, 170 rather than by one.
   */
  public static final short enumReportTypeServer1_ip = 50;
  public static final short enumReportTypeServer1_host = 80;
  public static final short enumReportTypeServer1_ReqDuration = 110;
  public static final short enumReportTypeServer1_RetError = 170;

  /**
   * Break and drag timing keys 202 to 214 are consecutive and pair naturally with setTimeVal
   * start/end values.
   */
  public static final short enumReportTypeBreak1_WaitTime = 202;
  public static final short enumReportTypeBreak1_StartTime = 203;
  public static final short enumReportTypeBreak1_EndTime = 204;
  public static final short enumReportTypeDrag1_Count = 205;
  public static final short enumReportTypeDrag1_WaitTime = 206;
  public static final short enumReportTypeDrag1_StartTime = 207;
  public static final short enumReportTypeDrag1_EndTime = 208;
  public static final short enumReportTypePlayEndDuration = 209;
  public static final short enumReportTypeNetType = 211;
  public static final short enumReportTypeNetStrength = 212;
  public static final short enumReportTypeNetMcc = 213;
  public static final short enumReportTypeNetMnc = 214;

  /**
   * Keys 198 to 201 sit directly below the break block that starts at 202.
   */
  public static final short enumReportTypeHaStrategyReturnCode = 201;
  public static final short enumReportTypeFetchedPlayUrlTime = 198;
  public static final short enumReportTypeFetchedPlayUrlStatusCode = 199;

  public static final short enumReportTypeStartTime = 12;
  public static final short enumReportTypeActiveTime = 13;
  public static final short enumReportTypeClickPlay = 14;
  public static final short enumReportTypeFirstPlay = 15;
  public static final short enumReportTypeProgramType = 17;
  public static final short enumReportTypeCdnId = 16;

  /**
   * These keys and the device and app keys below fill most values from 6 to 34 and a few in the
   * 60s and 70s.
   */
  public static final short enumReportTypeNetworkOKWhenClickPlay = 23;
  public static final short enumReportTypeUserComeFrom = 25;
  public static final short enumReportTypeAppActiveDuration = 24;
  public static final short enumReportTypeSdcardAaillable = 28;
  public static final short enumReportTypeCrashStackInfo = 26;
  public static final short enumReportTypeDragRelease = 27;
  public static final short enumReportTypeUserBehavior = 22;
  public static final short enumReportTypeAppStartOrExit = 8;
  public static final short enumReportTypeDeviceModel = 9;
  public static final short enumReportTypeDeviceID = 10;
  public static final short enumReportTypeDeviceType = 11;
  public static final short enumReportTypeDeviceResolution = 222;
  public static final short enumReportTypePlayNum = 18;
  public static final short enumReportTypeOsVersion = 219;
  public static final short enumReportTypeGUID = 7;
  public static final short enumReportTypeSdkPackage = 74;
  public static final short enumReportTypeExtraInfo = 76;
  public static final short enumReportTypeSourceType = 1313;
  public static final short enumReportTypeCKeyVersion = 1314;

  public static final short enumReportTypeRequestId = 1315;
  public static final short enumReportTypeIMEI = 6;
  public static final short enumReportTypeConfId = 73;
  public static final short enumReportTypeIMSI = 61;
  public static final short enumReportTypeMacAddress = 34;
  public static final short enumReportTypeAlbumID = 31;
  public static final short enumReportTypeQQ = (short)218;

  /**
   * 0x11f9 is 4601.
   */
  public static final short enumReportTypeAppLastCrashInterval = (short)0x11f9;
  public static final short enumReportTypeThirdApp = (short)1050;         // 上报APP名字
  public static final short enumReportTypePushStyle = (short)1006;

  /**
   * Keys 81 and 82 follow 80.
   */
  public static final short enumReportTypePlayerLevel = 81;
  public static final short enumReportTypePhoneDolbyLevel = 82;
  public static final short enumReportTypeAdCall = 10002;       // APK启动时请求广告接口
  public static final short enumReportTypeAdReportStatus = 1306; // 广告上报状态: 01--上报成功 02--上报失败
  /**
   * 0x517 is 1303.
   */
  public static final short enumReportTypeAdComplete = 0x517; // 广告是否播放完成

  // adstat
  public static final short enumReportTypeAdPlayTime = 10004;
  /**
   * Ad-stat keys 10003 and 10004 sit near the 10001 and 10002 keys above and stay within the short
   * range.
   */
  public static final short enumReportTypeAdTime = 10003;

  // 键值对
  public static native int setStringKV(short key, String value);
  /**
   * Overloads of setStringKV differ only in value type. The int result of each comes from the
   * native side, and its meaning is not defined in this class.
   */
  public static native int setIntKV(short key, int value);
  /**
   * Accepts 64-bit values such as millisecond timestamps without truncation, which setIntKV would
   * lose.
   */
  public static native int setLongKV(short key, long value);

  // LocalStorage
  // 保存上报内容
  public static native int saveReportData(String value);

  // 文件方式
  public static native int setSavePath(boolean bWifiMode, String path);

  // 通用上报
  // 不使用需要调用clear
  public static native int report(String url, short eventId, boolean bUDP, int timeOut);

  /**
   * Takes the same url, event, transport and timeout arguments as report, plus an explicit content
   * string.
   */
  public static native int reportUnSuccedData(String url, short eventId, boolean bUDP, int timeOut, String content);

  // clear and not save data
  public static native int clear();

  /**
   * Takes one of the CMD_ constants above. It returns nothing, so a bad command cannot be detected
   * from Java.
   */
  public static native void setCommand(short command);

  // 写入 时间对 (0:开始 1:结束)
  public static native void setTimeVal(short key, long startTime, long endTime);

  // 获取所有的时间对
  public static native int getTimeVal(long[] ret);

  // 快速写入系统毫秒数
  public static native void setSystemMills(short key, long startTime);

  // 时间
  public static native void setTime(short key);

  /**
   * The no-argument time setters take neither key nor value. What they record is decided entirely
   * by the native library.
   */
  public static native void setStartTime();

  /**
   * Same contract as setStartTime.
   */
  public static native void setActiveTime();

  /**
   * Same contract as setStartTime.
   */
  public static native void setPlayTime();

  /**
   * Same contract as setStartTime.
   */
  public static native void setLastDragEndTime();

  /**
   * Same contract as setStartTime.
   */
  public static native void setLastDragStartTime();

  // 获取版本
  public static native String getVersion();

  // 检查so是否加载成功
  public static boolean isLoadSucceed() {
    // If this returns false, calling any native method of this class throws UnsatisfiedLinkError,
    // so callers should check this flag before reporting.
    return islibsLoadOk;
  }

  static {
    // Catches Throwable rather than Exception because a failed native load raises an Error such as
    // UnsatisfiedLinkError. Letting that escape would turn this class's initialization into an
    // ExceptionInInitializerError and make every later use of the class fail.
    try {
      // Runs before the two-argument call, so that call depends on it having returned without
      // throwing.
      l.a();
      // The flag takes the boolean returned for the library name and file name. A false return
      // leaves loading marked as failed without entering the catch block.
      islibsLoadOk = l.a("statistics", "libsta_jni.so");
    } catch (Throwable e) {
      // Reached only when one of the two calls above throws; islibsLoadOk keeps its false default
      // in that case.
      JniReport.a(false);
    }
  }

}
