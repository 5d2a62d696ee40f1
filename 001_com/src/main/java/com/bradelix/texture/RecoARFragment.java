/*
 * Runs image recognition inside an AR fragment and turns recognized targets into on-screen AR
 * widgets. onCreate sets up the shared static toolkit and registers this fragment for
 * cloud-recognition and package-download callbacks. onRecoSuccess caches the cloud result for each
 * matched material and starts a package download. onRecoPackageDownloadSuccess then limits the
 * tracker to the first match and prepares its media through dealResources. When the tracker later
 * reports a target in EXPLORE or CLOUDRECOFINISH, onARTrackableResult reads the cached result back
 * and builds a widget. setState drives the AR_STATE changes, and the static fields are shared by
 * every instance.
 */
package com.bradelix.texture;

import HSAR.HSARToolkit;
import HSAR.TrackableResult;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradelix.arview.ARBaseView;
import com.bradelix.arwidget.ARWidget;
import com.bradelix.arwidget.ARWidget.OnWidgetEventListener;
import com.bradelix.arwidget.creator.WidgetCallback;
import com.bradelix.arwidget.creator.WidgetCreator;
import com.bradelix.data.CloudRecoResult;
import com.bradelix.data.Instance;
import com.bradelix.data.RecoData;
import com.bradelix.data.Resource;
import com.bradelix.media.AudioEngine;
import com.bradelix.media.MediaEngine;
import com.bradelix.net.GetVedioUrl;
import com.bradelix.net.HiSceneOauth;
import com.bradelix.net.HisceneApi;
import com.bradelix.out.HSRecoStaticValue.downLoadPackageType;
import com.bradelix.out.OnDistinguish;
import com.bradelix.reco.CloudReco;
import com.bradelix.reco.CloudReco.OnRecoSuccessListener;
import com.bradelix.recopackage.RecoPackageManager;
import com.bradelix.recopackage.RecoPackageManager.OnRecoPackageDownloadListener;
import com.bradelix.utils.AppCommonUtil;
import com.bradelix.utils.AppResourcePaths;
import com.bradelix.utils.CacheFiles;
import com.bradelix.utils.SystemOut;
import com.bradelix.utils.db.ScoreTableServer;
import com.bradelix.utils.image.ImageHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.apache.http.client.methods.HttpGet;
import org.json.JSONException;

/**
 * The Class RecoARFragment.
 */
public class RecoARFragment extends HSARFragment implements
		OnWidgetEventListener, WidgetCallback, OnRecoSuccessListener,OnRecoPackageDownloadListener {

	/** The state. */
	public AR_STATE state;
	
	/** The hsar toolkit. */
	static HSARToolkit hsarToolkit;
	
	/** 本地识别所需的最少特征点数. */
	private final int minFeaturePoint = 150;

    /** The is reco. */
	private boolean isReco = true;

	/** The start clolr. */
	private float[] mStartClolr = { 0.64f, 0.9f, 1.0f };

	/** The end clolr. */
	private float[] mEndClolr = { 0.1f, 0.4f, 0.7f };

	/** The hide animation. */
	private AlphaAnimation mHideAnimation = null;

	/** 是否使用cameraPreview传下来的背景图像. */
	public static boolean showVideoBackground = false;

	/** 识别后是否自动跳转. */
	public static boolean isAuto = true;

	/** 是否匹配标志码 */
	private static boolean isCodeReco = false;

	/** 是否展示opengl动画 */
	private static boolean mShowScan = true;

    /** The reco success message. */
    static final int RecoSuccess = 4;

    /** The prefetchs. */
    static final int PreFetchs = 5;


    /** The cloud error. */
    static final int CloudError = 1;

    /** The clear score. */
    private static final int CLEAR_SCORE = 30;

    /** The c lou d_ reco n time. */
    public static long cloudRecoNtime = 0;
	
	/** The message handler. */
	static Handler mHandler = new RecoMessageHandler();
	
	/** the recoData. */
    private RecoData mRecoData;

	/**
	 * Clear cache.
	 * 
	 * @return true ,清除缓存成功；false，清除缓存失败
	 */
	public static boolean clearCache() {
		// Returns false if any step throws. Steps that ran before the exception stay done, so
		// cache files can already be gone even when the toolkit is null and the unload calls fail.
		boolean res = true;
		try {
			CacheFiles.clear(AppResourcePaths.cacheDir);
			
			// The same empty-directory unload is called for indices 0, 1 and 2 so that no tracker
			// slot keeps targets once the cache files are deleted.
			hsarToolkit.mImageTracker.unloadTargetsFromDir("", 0);

			hsarToolkit.mImageTracker.unloadTargetsFromDir("", 1);
	
			hsarToolkit.mImageTracker.unloadTargetsFromDir("", 2);
			
			HiSceneOauth.getInstance().getScoreTableServer().deleteAll();
		} catch (Exception e) {
			e.printStackTrace();
			HiSceneOauth.getInstance().incrementStatistic("clearCache");
			res = false;
		}
		return res;
	}

	/**
	 * Clear file 清理文件夹内文件，并删除score表
	 *
	 * @return true ,清除文件成功；false，清除文件失败
	 */
	public static boolean clearFile() {
		// Reads the score rows for CLEAR_SCORE (30) and writes them through CacheFiles first. Only
		// then are those rows deleted. A failure in select or write therefore leaves the table
		// untouched.
		boolean res = true;
		try {
			ScoreTableServer scoreTableServer = HiSceneOauth
					.getInstance().getScoreTableServer();
			CacheFiles.write(scoreTableServer
					.select(CLEAR_SCORE));
			scoreTableServer.delete(
					CLEAR_SCORE);
		} catch (Exception e) {
			e.printStackTrace();
			res = false;
		}
		return res;
	}

    /**
     * Deal resources 解析云识别返回结果，获取Resuorce对象
     *
     * @param cloudRecoResult the cloud reco result 云识别返回结果
     */
    private void dealResources(CloudRecoResult cloudRecoResult) {
        // Only the first instance and its first resource are used. The first instance is read
        // before the try block, so an empty or null instance list throws to the caller and does
        // not reach the failure callbacks below.
        List<Resource> resource_list = cloudRecoResult.getInstances()
                .get(0).getResources();
        try {
            Resource res = resource_list.get(0);
            int type = res.getResource_type();
            // The "content" value is reused for each type: as a video id here, as an audio source
            // for type 10 and as an image address for type 1.
            JSONObject json = JSON.parseObject(res.getResource_data());
            String videoSiteName = json.getString("source");
            String videoId = json.getString("content");
            // This branch builds no RecoData and sends no callback itself. That work is left to
            // the started PreloadResourcesThread, which is given this fragment and the full cloud
            // result.
            if (type == 2) {
                // 如果是视频，提前获取播放地址，并加载到mediaplayer
                MediaEngine.instance().getVideoPlayer().unload();
                new PreloadResourcesThread(this, videoSiteName, videoId, type,
                        cloudRecoResult).start();
            } else {
                if (type == 10) {
                    AudioEngine.prepareAsync(videoId);
                } else if (type == 1) {
                    // 图片类型加载到缓存中
                    ImageHelper.getInstance(getActivity()).loadImage(
                            videoId);
                }
                // For non-video types the RecoData is built at once from the first instance. It is
                // kept in mRecoData for the later findTarget and lostTarget callbacks.
                RecoData result = new RecoData();
                result.setTarget_id(cloudRecoResult.getInstances()
                        .get(0).getMaterial().getTarget_id());
                result.setImageName(cloudRecoResult.getInstances()
                        .get(0).getName());
                result.setImageUrl(cloudRecoResult.getInstances()
                        .get(0).getMaterial().getUrl());
                result.setResourceList(cloudRecoResult.getInstances()
                        .get(0).getResources());

                result.setUserEffectType(cloudRecoResult.getInstances()
                        .get(0).getEffect_type());
                result.setType(cloudRecoResult.getInstances().get(0)
                        .getResources().get(0).getResource_type());
                mRecoData = result;

                // During the cloud path (isAfterCloudReco true) the success callback is held back.
                // The flag is then cleared, so a later tracker-driven call does report success.
                if (!isAfterCloudReco) {
                    OnDistinguish.getInstance().onRecoSuccess(result);

                }
                isAfterCloudReco = false;
            }
        } catch (Exception e) {
            // Failures are routed by path: on the cloud path the CloudReco state is set to 2 and
            // onCloudRecoFail(-1) is sent; otherwise onRecoFail(-1) is sent.
            if (isAfterCloudReco) {
                CloudReco.getInstance(hsarToolkit).setState(2);
                OnDistinguish.getInstance().onCloudRecoFail(-1);
            } else {
                OnDistinguish.getInstance().onRecoFail(-1);
            }
            e.printStackTrace();
        }
    }

    /** 销毁widget. */
    private void destoryWidget() {
        // In CHANGE the widget teardown leaves the tracker and state alone. Otherwise the target
        // restriction is cleared and RESUME schedules the return to exploring.
        if (state != AR_STATE.CHANGE) {
            hsarToolkit.mImageTracker.specifyTargetIDs(null);
            setState(AR_STATE.RESUME);
        }
    }

	/**
	 * Gets the cache size.
	 *
	 * @return the cache size获取缓存大小
	 */
	public static int getCacheSize() {
		// Integer division truncates. For example, a getSize result of 5000 yields 4, and any
		// exception yields 0.
		int size = 0;
		try {
			size = CacheFiles.getSize(AppResourcePaths.cacheDir) / 1024;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	/**
	 * Gets the local no exist ids.
	 *
	 * @param str_ids 需要检查的ids，逐一与本地目录中的jpg文件对比
	 * @return the local no exist ids 返回本地不存在的ids，以逗号分隔；全部存在时返回null
	 */
	static String getLocalNoExistIds(String[] str_ids) {
		// Example: for ids {"a","b","c"} where only b.jpg exists, the string grows to "a,c," and
		// the trailing comma is cut, giving "a,c". An empty array or all ids present gives null.
		String no_exist_ids = "";
		for (String id : str_ids) {
			File temp = null;
			temp = new File(AppResourcePaths.getBaseDir()+File.separator+id+".jpg");
			if (!temp.exists()) {
				no_exist_ids += id + ",";
            }
		}
		return !"".equals(no_exist_ids)?no_exist_ids.substring(0, no_exist_ids.length() - 1):null;
	}

	/**
	 * Gets the pre fectches list.
	 * 获取可预下载列表
	 *
	 */
	private static void getPreFectchesList() {
		// A "?" is appended so that appendAuthParams can add query parameters to the prefetch
		// endpoint. The request is run on PrefetchListThread, so this method returns at once.
		StringBuilder preFectches_url = new StringBuilder(HiSceneOauth
				.getOauthModel().getApis().getGet_prefetches());
		preFectches_url.append("?");
		HttpGet request_get = HisceneApi.createGetRequest(HisceneApi
				.appendAuthParams(preFectches_url).toString());
		new PrefetchListThread(request_get).start();
	}

    /** 初始化云识别回调方法. */
    private void initCloudReco() {
        // Both singletons call back into this fragment, which is why onRecoSuccess and the
        // download callbacks below use its instance fields.
        RecoPackageManager.getInstance().setOnRecoPackageDownloadListener(this);
        CloudReco.getInstance(hsarToolkit).setOnRecoSuccessListener(RecoARFragment.this);
    }

    /** 初始化引擎. */
    private void initHsar() {
		try {
			// The static isAuto and isCodeReco values are copied into the toolkit only here.
			// setRecoAutoMode and setRecoCodeMode therefore take effect for fragments created
			// after the call.
			hsarToolkit = super.getHSARToolkit();
			hsarToolkit.isAuto = isAuto;	
			hsarToolkit.isCodeReco = isCodeReco;	
			hsarToolkit.userID = HiSceneOauth.getUserId();

			hsarToolkit.mState.mWidgetCreator = new WidgetCreator(this);
			hsarToolkit.isEditor = false;
			hsarToolkit.isUpdateFrame = true;

            // isReco is true by default, so tracking starts at once unless setReco(false) ran
            // before onCreate.
            if (isReco) {
                startReco();
            }

			// The scan colours are read from the fields only at this point.
			// setOpenGLScanReplaceWhiteAndBlackColor affects the renderer only if it is called
			// before onCreate.
			hsarToolkit.hsarRenderer.showOpenGLScan(mShowScan);
			hsarToolkit.hsarRenderer.setOpenGLScanColor(mStartClolr, mEndClolr);
		} catch (Exception e) {
			e.printStackTrace();
		}
        // The call sits outside the try block, so the listeners are registered even if toolkit
        // setup throws.
        initCloudReco();
	}

	/**
	 * 获取可用ids 进行本地下载.
	 *
	 * @param ids  需要下载包的ids，多个id以逗号分隔，如：11111,2222,33333
	 */
	public static void perFectches(String ids) {
		// Download errors are logged and swallowed. The statistic is counted whether or not the
		// download call succeeded.
		try {
			RecoPackageManager.getInstance().downloadPackage(ids,downLoadPackageType.preFectchDownLoad);
			} catch (Exception e) {
				SystemOut.println("perFectches" + e.toString());
				e.printStackTrace();
		}
		HiSceneOauth.getInstance().incrementStatistic("perFectchesIds");
	}

	/**
	 * Per fetches.
	 * 预下载
	 */
	public static void perFetches() {
		// Only starts the background fetch of the list; the statistic is counted right after the
		// thread starts.
		getPreFectchesList();
		HiSceneOauth.getInstance().incrementStatistic("perFetches");
	}

    /**
     * 预加载资源
     * Preload resources.
     *
     * @param videoSiteName the video site name  视频数据源名称
     * @param videoId       the video id  视频id
     * @param type          the type 资源类型
     * @param cloudReuslt   the cloud reuslt 云识别结果
     * @throws UnsupportedEncodingException     the unsupported encoding exception
     * @throws JSONException the json exception
     */
    final void preLoadResources(String videoSiteName, final String videoId,
            final int type, final CloudRecoResult cloudReuslt)
            throws UnsupportedEncodingException, JSONException {
        // The path is resolved in a fixed order: a cached file under rootDir/temp named
        // site_id.mp4, then the id itself for the "hiscene" site, then a GetVedioUrl lookup. For
        // example, site "hiscene", id "abc" with no cached file gives the path "abc".
        String uiVideoPath = "";
        File videoFlie = new File(AppResourcePaths.rootDir + "temp/"+ videoSiteName + "_" + videoId + ".mp4");
        if (videoFlie.exists()) {
            uiVideoPath = AppResourcePaths.rootDir+"temp/"
                    + videoSiteName + "_" + videoId + ".mp4";
        } else {
            if (videoSiteName.equals("hiscene")) {
                uiVideoPath = videoId;
            } else {
                uiVideoPath = GetVedioUrl.getVedioUrl(videoSiteName, videoId);
            }
        }
        // This builds the same RecoData fields as dealResources, so findTarget and lostTarget see
        // the same shape of data for video and non-video targets.
        RecoData result = new RecoData();
        result.setTarget_id(cloudReuslt.getInstances().get(0).getMaterial().getTarget_id());
        result.setImageName(cloudReuslt.getInstances().get(0).getName());
        result.setImageUrl(cloudReuslt.getInstances().get(0).getMaterial().getUrl());
        result.setResourceList(cloudReuslt.getInstances().get(0).getResources());
        result.setUserEffectType(cloudReuslt.getInstances().get(0).getEffect_type());
        result.setType(cloudReuslt.getInstances().get(0).getResources().get(0).getResource_type());
        mRecoData = result;
        // Four cases are chosen by the flag and whether the path is null. Cloud path with a path
        // sends nothing. Cloud path without a path posts CloudError. Tracker path with a path
        // posts RecoSuccess carrying the result. Tracker path without a path calls onRecoFail(-1).
        if (isAfterCloudReco && uiVideoPath != null) {
        } else if (isAfterCloudReco && uiVideoPath == null) {
            mHandler.sendEmptyMessage(CloudError);
        } else if (!isAfterCloudReco && uiVideoPath != null) {
            // 准备完毕，发送识别成功消息
            Message msg = new Message();
            // Success is posted through mHandler with the RecoData as msg.obj rather than by
            // calling the listener directly.
            msg.obj = result;
            msg.what = RecoSuccess;
            mHandler.sendMessage(msg);
        } else {
            OnDistinguish.getInstance().onRecoFail(-1);
        }
        isAfterCloudReco = false;
        // The path is loaded only when it is not null. When the cached file
        // exists, the local temp file takes precedence over any network lookup.
        if (uiVideoPath != null) {
            MediaEngine.instance().load(uiVideoPath);
        }
    }

    /**
	 * Sets the location.
	 * 坐标类型为5时直接设置，否则通过百度坐标转换接口转换
	 *
	 * @param latitude the latitude 纬度
	 * @param longtitude the longtitude 经度
	 * @param mWGS84  地图类型
	 */
	public static void setLocation(final double latitude,
			final double longtitude, final int mWGS84) {
		// Coordinates are placed latitude first, then longitude, and the mWGS84 value is passed as
		// the "from" parameter of the conversion request.
		final String baidu_url="http://api.map.baidu.com/geoconv/v1/?coords="
	+latitude+","+longtitude+"&ak=YOUR_BAIDU_MAP_AK&from="+mWGS84+"&output=json";
		if (mWGS84 == 5) {
			HisceneApi.setLatitude(latitude);
			HisceneApi.setLongitude(longtitude);
			SystemOut.println("hiscenelocation" + latitude
					+ longtitude);
		} else {
			// For any type other than 5 the coordinates are not set here; only the conversion
			// thread is started with the built URL.
			new LocationConvertThread(baidu_url).start();
		}
	}
    /**
     * 设置识别模式
     * setRecoAutoMode:(是否自动跳转).
     *
     * @param isAuto
     *            true:自动，
     */
	public static void setRecoAutoMode(boolean isAuto) {
		HiSceneOauth.getInstance().incrementStatistic("setRecoAutoMode");
		// Stored statically; it is copied into the toolkit only by initHsar of a later fragment.
		RecoARFragment.isAuto = isAuto;
	}

    /**
     * 设置识别模式
     * isCodeReco:(是否只识别二维码).
     *
     * @param isCodeReco
     *            true:只识别二维码，
     */
	public static void setRecoCodeMode(boolean isCodeReco) {
		HiSceneOauth.getInstance().incrementStatistic("setRecoCodeMode");
		// Like isAuto, this is copied into the toolkit only during initHsar.
		RecoARFragment.isCodeReco = isCodeReco;
	}

    /**
     * 设置是否显示cameraPreview的背景
     * setShowVideoBackground:(是否有使用cameraPreview传下来的背景图像).
     *
     * @param showVideoBackground
     *            the new show video background
     */
	public static void setShowVideoBackground(boolean showVideoBackground) {
		// Only stores the static flag; nothing in this class applies it.
		RecoARFragment.showVideoBackground = showVideoBackground;
	}

    /**
     * Show open GL scan.
     * 显示识别时opengl动画效果
     *
     * @param isShowScan            是否展示识别时opengl的动画
     *
     */
    public static void showOpenGLScan(boolean isShowScan) {
        try {
            // The value is always stored. It is applied at once only when a toolkit exists;
            // otherwise initHsar applies it on the next onCreate.
            RecoARFragment.mShowScan = isShowScan;
            if (hsarToolkit != null) {
                hsarToolkit.hsarRenderer.showOpenGLScan(mShowScan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HiSceneOauth.getInstance().incrementStatistic("showOpenGLScan");
    }

	public void addViewToARWidget(ARWidget arglWidget) {

	}

	/* (non-Javadoc)
	 * @see com.bradelix.texture.HSARFragment#closeFlash()
	 */
	@Override
	public void closeFlash() {
		// The statistic is counted after the parent class handles the flash.
		super.closeFlash();
		HiSceneOauth.getInstance().incrementStatistic("closeFlash");
	}

    /** 云识别. */
    public boolean cloudReco() {
        // Returns true only when recognition is enabled and the network is available. In that case
        // the thread is started first and the state then moves to SEARCHING.
        boolean res = false;
        if (isReco && AppCommonUtil.isNetworkAvailable(getActivity())){
            new CloudRecoThread(this).start();
            setState(AR_STATE.SEARCHING);
            HiSceneOauth.getInstance().incrementStatistic("cloudReco");
            res = true;
        }
        return res;
    }

	public void codeRecognize() {
		// Only sets the toolkit flag; nothing else happens in this method.
		hsarToolkit.recoCode=true;
		HiSceneOauth.getInstance().incrementStatistic("codeRecognize");
	}

    /** 
     * createARWidget	<br/>
     * <p>
     * 1. 客户自己创建的AR动画特效 <br/>
     * 2. 接收原始内容类型effectType，以及Http动画 特效解析数据effectJson <br/>
     * </p>
     * @param effectType the effect type
     * @param effectJson the effect json
     * @return ARWidget
     */
	public ARWidget createARWidget(int effectType, JSONObject effectJson) {
		// Returns null in this class, so onARTrackableResult reports onRecoFail(-7) and goes to
		// RESUME for targets with effect_owner 0.
		HiSceneOauth.getInstance().incrementStatistic("createARWidget");
		return null;
	}

	/**
	 * createCustomerARWidget	<br/>
	 * <p>
	 * 1. 为客户创建的AR动画特效 <br/>
	 * 2. 接收原始内容类型effectType，以及Http动画 特效解析数据effectJson <br/>
	 * </p>
	 *
	 * @param effectType the effect type
	 * @param effectJson the effect json
	 * @return ARWidget
	 */
	public ARWidget createCustomerARWidget(int effectType, JSONObject effectJson) {
		// Also returns null here, giving the same -7 failure for targets with effect_owner 1.
		HiSceneOauth.getInstance().incrementStatistic("createCustomerARWidget");
		return null;
	}

    /** 触摸可以聚焦. */
	public void focusAtPoint() {
		try {
			// Focus failures, including a null toolkit, are caught and logged; the statistic is
			// still counted.
			hsarToolkit.cameraPreviewHandler.performAutoFocus();
		} catch (Exception e) {
			e.printStackTrace();
		}
		HiSceneOauth.getInstance().incrementStatistic("focusAtPoint");

	}

	public void hideUI() {

	}

	/**
	 * Checks if is reco.
	 *
	 * @return the isReco
	 */
	public boolean isReco() {
		// Reflects the last value set by setReco, startReco or stopReco.
		return isReco;
	}

    /**
     * 追踪到识别到的结果，进行云识别状态的修改，同时做状态的转换
     * on ar trackable result:(追踪到识别到的结果，进行一些状态的转换).
     *
     * @param result the trackable result
     * @return List<ARWidget>
     */
	@Override
	public List<ARWidget> onARTrackableResult(TrackableResult result) {
		// Targets are handled only in EXPLORE or CLOUDRECOFINISH. The tracker is limited to this
		// target before the cache is checked. For example, targetID "123.jpg" limits it to
		// "@hiscene_123.jpg" and reads the cloud result path for "123".
		if (state == AR_STATE.EXPLORE||state==AR_STATE.CLOUDRECOFINISH) {

			HSARToolkit.instance().mImageTracker
					.specifyTargetIDsWrapper(new String[] { "@hiscene_"
							+ result.targetID });
   		   SystemOut.println("tracking RecoARFragment  解析本地结果1");
   		   // onRecoSuccess writes these files under each material id, so this lookup finds them
   		   // when targetID is that id plus ".jpg". With no file, null is returned below, while the
   		   // tracker stays limited and the state is unchanged.
   		   File cloudResultFile = new File(AppResourcePaths.getCloudResultPath(result.targetID.replace(".jpg", "")));
            if(cloudResultFile.exists()){
        		 SystemOut.println("tracking RecoARFragment  解析本地结果2");
        		 CloudRecoResult recoResult=JSON.parseObject(CacheFiles.read(
						AppResourcePaths.getCloudResultPath(result.targetID.replace(".jpg", "")))
						,CloudRecoResult.class);
        		 JSONObject jsonObject = JSON.parseObject(recoResult
     					.getInstances().get(0).getProperty());
        		 List<ARWidget> wiglist=new ArrayList<ARWidget>();
						// From EXPLORE the state goes to DETECT first. The video player is
						// unloaded only when a different target than the last one appears, then
						// the resources are prepared.
						if (state == AR_STATE.EXPLORE) {
							setState(AR_STATE.DETECT);
							if(preTargetID == null || result.targetID.equals(preTargetID) ) {
								
							} else {
								MediaEngine.instance().getVideoPlayer().unload();
							}
							preTargetID = result.targetID;
							dealResources(recoResult);

						}
						// From CLOUDRECOFINISH only the state changes. The resources are not
						// prepared again here.
						if (state == AR_STATE.CLOUDRECOFINISH) {
							setState(AR_STATE.DETECT);
						}
						// effect_owner selects the widget factory: 0 uses createARWidget, 1 uses
						// createCustomerARWidget, and any other value resumes with no widget and
						// no failure callback.
						if (recoResult.getInstances().get(0).getEffect_owner() == 0) {
							defaultARWidget = createARWidget(recoResult.getInstances().get(0).getEffect_type(), jsonObject);
							
							if (defaultARWidget == null) {
								setState(AR_STATE.RESUME);
								OnDistinguish.getInstance().onRecoFail(-7);
								return null;
								
							} else {
								// The widget gets the cloud result, then the activity, then the
								// current pose, and only then this fragment as its listener.
								defaultARWidget.setCloudRecoResult(recoResult);
								defaultARWidget.init(getActivity());
								defaultARWidget.updateTrackableResult(result);
	
								defaultARWidget.setWidgetEventListener(this);
								wiglist.add(defaultARWidget);
								
							}
	
						} else if (recoResult.getInstances().get(0)
								.getEffect_owner() == 1) {
							defaultARWidget = createCustomerARWidget(recoResult.getInstances()
									.get(0).getEffect_type(), jsonObject);
							if (defaultARWidget == null) {
								setState(AR_STATE.RESUME);
								OnDistinguish.getInstance().onRecoFail(-7);
								return null;
							} else {
								defaultARWidget.setCloudRecoResult(recoResult);
								defaultARWidget.init(getActivity());
								defaultARWidget.updateTrackableResult(result);
	
								defaultARWidget.setWidgetEventListener(this);
								wiglist.add(defaultARWidget);
							}
	
						} else {
							setState(AR_STATE.RESUME);
							return null;
	
						}
						// This write runs only when a widget was built; both null cases returned
						// earlier.
						CacheFiles.write(result.targetID.replace(".jpg", ""), 0);
		     
                    return wiglist;	
           }
   		   
           return null;
        }
		return null;
	}

	public void onBackPressed() {
		// Back handling is delegated to the hosting activity.
		super.getActivity().onBackPressed();
	}

	/* (non-Javadoc)
	 * @see com.bradelix.texture.HSARFragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first because initHsar gets the toolkit from the parent class. The
		// video player is set up last.
		super.onCreate(savedInstanceState);
		initHsar();
		MediaEngine.instance().initVideoPlayer();
	}

	/* (non-Javadoc)
	 * @see com.bradelix.texture.HSARFragment#onDestroy()
	 */
	@Override
	public void onDestroy() {
		((WidgetCreator) hsarToolkit.mState.mWidgetCreator)
				.setCallback(null);
		// The tracker limit and preview listener are cleared before the static toolkit is set to
		// null. Static helpers used afterwards see null: showOpenGLScan checks for it, and
		// clearCache catches the exception.
		HSARToolkit.instance().mImageTracker
		.specifyTargetIDsWrapper(null);
		hsarToolkit.setOnCreatePreviewListener(null);
		hsarToolkit=null;
		super.onDestroy();
	}

	/* (non-Javadoc)
	 * @see com.bradelix.texture.HSARFragment#onPause()
	 */
	@Override
	public void onPause() {
		// Setting PAUSE first lets a PLAYING widget stop its video and release through RESUME.
		// After that the widgets are removed.
		setState(AR_STATE.PAUSE);
		try{
			hsarToolkit.mState.removeAllWidgets();
		}catch(Exception e ){
			e.printStackTrace();
		}
		super.onPause();
	}

	public void onPreviewInitial() {

	}

	/* (non-Javadoc)
	 * @see com.bradelix.recopackage.RecoPackageManager.OnRecoPackageDownloadListener#onRecoPackageDownloadFail()
	 */
	@Override
	public void onRecoPackageDownloadFail() {
		// Failure is reported on the cloud channel with the same CloudReco state 2 used elsewhere.
		CloudReco.getInstance(hsarToolkit).setState(2);
		OnDistinguish.getInstance().onCloudRecoFail(-1);
	}

	/* (non-Javadoc)
	 * @see com.bradelix.recopackage.RecoPackageManager.OnRecoPackageDownloadListener#onRecoPackageDownloadSuccess()
	 */
	@Override
	public void onRecoPackageDownloadSuccess() {
		// Limits the tracker to the first cloud match. For example, specifyImageID "123" gives
		// "@hiscene_123.jpg". dealResources runs while isAfterCloudReco is still true, so it sends
		// no success callback. The result is then dropped, so a repeated success callback does
		// nothing.
		hsarToolkit.mImageTracker.specifyTargetIDs(new String[]{"@hiscene_"+specifyImageID+".jpg"});
		if (mCloudRecoResult != null) {
			dealResources(mCloudRecoResult);
		}
		mCloudRecoResult = null;
	}


	
	/** 是否从云端识别后解析结果. */
    boolean isAfterCloudReco = false;
	/** 云识别result. */
    private CloudRecoResult mCloudRecoResult = null;
	/** 云识别结果中第一个目标的id. */
    private String specifyImageID;

    /* (non-Javadoc)
	 * @see com.bradelix.reco.CloudReco.OnRecoSuccessListener#onRecoSuccess(com.bradelix.data.CloudRecoResult)
	 */
	@Override
	public void onRecoSuccess(CloudRecoResult cloudRecoResult) {
		// A null result reports a cloud failure. The state still moves to CLOUDRECOFINISH in that
		// case.
		if (cloudRecoResult != null) {
			mCloudRecoResult = cloudRecoResult;
			isAfterCloudReco = true;

            String instances = "";
            if (cloudRecoResult.getInstances() != null) {
                for (int i = 0; i < cloudRecoResult.getInstances().size(); i ++) {
                    // The whole result JSON is written once per instance, under each instance's
                    // material id, so any matched target can find it later in onARTrackableResult.
                    CacheFiles.write(
                            AppResourcePaths
                                    .getCloudResultPath(cloudRecoResult
                                            .getInstances().get(i)
                                            .getMaterial().getId()),
                            JSON.toJSONString(cloudRecoResult));
                }

                // Builds a comma-separated id list and keeps the first id. For example, ids 11 and
                // 22 give "11,22" and specifyImageID "11".
                for (int i = 0; i < cloudRecoResult.getInstances().size(); i ++) {
                        if (i == 0) {
                            instances += cloudRecoResult.getInstances()
                                    .get(i).getMaterial()
                                    .getId();
                            specifyImageID = cloudRecoResult.getInstances()
                                    .get(i).getMaterial()
                                    .getId();
                        } else {
                            instances += ","
                                    + cloudRecoResult.getInstances()
                                    .get(i).getMaterial()
                                    .getId();
                        }
                }
                try {
                    // With an empty instance list the string stays empty, so failure is reported
                    // and the method returns before the state change below.
                    if (instances == null || "".equals(instances)) {
                        CloudReco.getInstance(hsarToolkit).setState(2);
                        OnDistinguish.getInstance().onCloudRecoFail(-1);
                        return;
                    }
                    RecoPackageManager.getInstance().downloadPackage(instances,downLoadPackageType.recoDownLoad);
                } catch (Exception e) {
                    CloudReco.getInstance(hsarToolkit).setState(2);
                    OnDistinguish.getInstance().onCloudRecoFail(-1);
                    e.printStackTrace();
                }
                // CLOUDRECOFINISH is set even when the download call threw, because the catch does
                // not return.
                setState(AR_STATE.CLOUDRECOFINISH);
            }

		} else {
			CloudReco.getInstance(hsarToolkit).setState(2);
			OnDistinguish.getInstance().onCloudRecoFail(-1);
			setState(AR_STATE.CLOUDRECOFINISH);
		}
	}

	/* (non-Javadoc)
	 * @see com.bradelix.texture.HSARFragment#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();
		// RESUME starts the delayed return to exploring each time the fragment resumes.
		setState(AR_STATE.RESUME);

	}
	

	
	/* (non-Javadoc)
	 * @see com.bradelix.texture.HSARFragment#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if ((event.getAction() == MotionEvent.ACTION_DOWN) && (hsarToolkit.mState.mFeatures.featureCount < minFeaturePoint)) {
			// 特征点不足时不做处理
		} else {
			
		}
		// Every touch event is reported as consumed once the parent has handled it.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.bradelix.arwidget.ARWidget.OnWidgetEventListener#onWidgetClick(com.bradelix.arview.ARBaseView)
	 */
	@Override
	public void onWidgetClick(ARBaseView widget) {

	}

	/* (non-Javadoc)
	 * @see com.bradelix.arwidget.ARWidget.OnWidgetEventListener#onWidgetCreate(com.bradelix.arwidget.ARWidget)
	 */
	@Override
	public void onWidgetCreate(ARWidget widget) {
		// PLAYING is what lets a later PAUSE stop the video.
		setState(AR_STATE.PLAYING);
	}

	/* (non-Javadoc)
	 * @see com.bradelix.arwidget.ARWidget.OnWidgetEventListener#onWidgetDestroy(com.bradelix.arwidget.ARWidget)
	 */
	@Override
	public void onWidgetDestroy(ARWidget widget) {
		// Teardown runs through destoryWidget, which leaves the state alone in CHANGE.
		destoryWidget();

	}

	/* (non-Javadoc)
	 * @see com.bradelix.arwidget.ARWidget.OnWidgetEventListener#onWidgetDetected(com.bradelix.arwidget.ARWidget)
	 */
	@Override
	public void onWidgetDetected(ARWidget widget) {
		if (state != AR_STATE.CHANGE) {
			// mRecoData holds the latest data from dealResources or preLoadResources. It can be
			// null if neither has run.
			OnDistinguish.getInstance().findTarget(mRecoData);
		}
	}

	/* (non-Javadoc)
	 * @see com.bradelix.arwidget.ARWidget.OnWidgetEventListener#onWidgetDisappear(com.bradelix.arwidget.ARWidget)
	 */
	@Override
	public void onWidgetDisappear(ARWidget widget) {
		if (state != AR_STATE.CHANGE) {
			// Paired with findTarget and suppressed in CHANGE in the same way.
			OnDistinguish.getInstance().lostTarget(mRecoData);
		}
	}

	/* (non-Javadoc)
	 * @see com.bradelix.arwidget.ARWidget.OnWidgetEventListener#onWidgetLoaded(com.bradelix.arwidget.ARWidget)
	 */
	@Override
	public void onWidgetLoaded(ARWidget widget) {
		
	}

	/* (non-Javadoc)
	 * @see com.bradelix.texture.HSARFragment#openFlash()
	 */
	@Override
	public void openFlash() {
		super.openFlash();
		HiSceneOauth.getInstance().incrementStatistic("openFlash");
	}

	public void pauseReco() {
        // Tracking is stopped first, which also clears isReco, and then the preview state machine
        // is paused.
        if (hsarToolkit != null){
            stopReco();
            hsarToolkit.cameraPreviewHandler.fsm.pauseFSM();
        }
		HiSceneOauth.getInstance().incrementStatistic("pauseReco");
	}

	public void resumeReco() {
        if (hsarToolkit != null){
            startReco();
            // Reverses pauseReco: tracking restarts, which sets isReco, and then the state machine
            // resumes.
            hsarToolkit.cameraPreviewHandler.fsm.resumeFSM();;
        }
		HiSceneOauth.getInstance().incrementStatistic("resumeReco");
	}

	public void selectPicToCloud(Bitmap bitmap) {
			    // The bitmap is handed to a background thread, so recognition results arrive later
			    // through the listeners.
			    new PictureRecoThread(this, bitmap).start();
			HiSceneOauth.getInstance().incrementStatistic("selectPicToCloud");
	}

	/**
	 * Sets the hide animation.
	 * 
	 * @param animationStateTimer
	 *            倒计时显示
	 * @param ms
	 *            the new hide animation
	 */
	public void setHideAnimation(View animationStateTimer, int ms) {
		// A null view or negative duration does nothing. A duration of 0 is allowed.
		if (animationStateTimer != null && ms >= 0) {

			if (mHideAnimation != null) {
				// Cancelling the previous fade keeps two alpha animations from running on the
				// view.
				mHideAnimation.cancel();
			}

			mHideAnimation = new AlphaAnimation(1, 0);

			mHideAnimation.setDuration(ms);
			mHideAnimation.setFillAfter(true); // 设置动画结束后保持当前的位置(即fillAfter值为true)

			// 启动Animation动画
			animationStateTimer.startAnimation(mHideAnimation);
		}
	}

	/** 由于目前的识别特效只是白和蓝色两种颜色，这里就是修改颜色值的方法 .
	 * @param startClolr 开始颜色值
	 * @param endClolr 结束颜色值
	 */
	public void setOpenGLScanReplaceWhiteAndBlackColor(float[] startClolr,
			float[] endClolr) {
		// Only stores the arrays. initHsar applies them, so a running renderer keeps its colours.
		mStartClolr = startClolr;
		mEndClolr = endClolr;
		HiSceneOauth.getInstance().incrementStatistic(
				"setOpenGLScanReplaceWhiteAndBlackColor");
	}

	/**
	 * Sets the reco.
	 * 
	 * @param isReco
	 *            the isReco to set
	 */
	public void setReco(boolean isReco) {
		// Does not start or stop the tracker. It only gates cloudReco and the startReco call in
		// initHsar.
		this.isReco = isReco;
		HiSceneOauth.getInstance().incrementStatistic("setReco");
	}

    /**
     * 设置状态转换的方法
     * set state:(设置状态).
     */
    public void setState(AR_STATE state) {

        // Side effects run before this.state is assigned, so each case compares against the
        // previous state.
        switch (state) {
            case RESUME:
                if (defaultARWidget != null) {
                    defaultARWidget.onWidgetDisappear();
                    defaultARWidget.setWidgetEventListener(null);
                    defaultARWidget = null;
                }
                // Each RESUME creates a new Timer that runs BackToExploreTask after 1000 ms.
                BackToExploreTask task = new BackToExploreTask(this);
                Timer timer = new Timer();
                timer.schedule(task, 1000);
                break;
            case PAUSE:
                if(this.state == AR_STATE.PLAYING){
                    if (defaultARWidget != null) {
                        MediaEngine.instance().getVideoPlayer().stop();
                        // This nested call stores RESUME and schedules the task. The outer call
                        // then stores PAUSE, so the final state is PAUSE.
                        setState(AR_STATE.RESUME);
                    }
                }

                break;

            default:
                break;
        }

        this.state=state;
    }

	/**
	 * Does nothing but count the statistic when the toolkit is null, for example before onCreate
	 * or after onDestroy.
	 */
	public void startReco() {
        if (hsarToolkit != null){
            hsarToolkit.mImageTracker.startTracker();
            isReco = true;
            hsarToolkit.cameraPreviewHandler.fsm.startFSM();
        }
		HiSceneOauth.getInstance().incrementStatistic("startReco");
	}

	public void stopReco() {
        if (hsarToolkit != null){
		// The tracker stops before isReco is cleared and the state machine stops.
		hsarToolkit.mImageTracker.stopTracker();
		isReco = false;
        hsarToolkit.cameraPreviewHandler.fsm.stopFSM();
        }
		HiSceneOauth.getInstance().incrementStatistic("stopReco");
	}

	public void triggerReco() {
		// Fires the stable event directly instead of waiting for it to occur.
		hsarToolkit.cameraPreviewHandler.stableTestState
				.triggerStableEvent();
		HiSceneOauth.getInstance().incrementStatistic("triggerReco");
	}

	public void widgetDestory() {

        try {
            // Widgets are removed and then the toolkit flag is set. An exception in removal skips
            // the flag.
            hsarToolkit.mState.removeAllWidgets();
            hsarToolkit.destoryWidget = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        HiSceneOauth.getInstance().incrementStatistic("widgetDestory");
	}

	
	
	/** 记录最近一次识别的图片Id，用于在tracking到时特殊处理 */
	private String preTargetID = null;

	/** 所有结束跟踪的动画都统一放在ARwidget里面. */
	private ARWidget defaultARWidget = null;

	/** 
	 * zoom:(缩放视频画面).
	 *
	 * @param cameradistance the new zoom
	 */
	@Override
	public void zoom(float cameradistance) {
		// Counts the statistic after the parent applies the zoom.
		super.zoom(cameradistance);
		HiSceneOauth.getInstance().incrementStatistic("zoom");
	}

}
