/*
 * Wraps the Umeng MobclickAgent analytics calls behind static methods. Most of them drop the call
 * when the Context is null. Custom events all end in either the bare event call or the map-based
 * one. Error reports are suppressed while LogUtils.isDebug is set. A separate permission check
 * works across API levels.
 */
package cn.com.tordavia.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.com.tordavia.android.AppContext;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * 统计帮助类
 * 
 * 
 */
public final class StatisUtils {
	
	private StatisUtils() { }
	
	/**
	 * 检测是否具有某个权限
	 * 
	 * @param context
	 * @param permission
	 * 		<li>注意：传递Manifest里面的权限字符串
	 * @return
	 */
	public static boolean checkPermission(Context context, String permission) {
		// From API 23 the permission is checked by calling checkSelfPermission reflectively on the
		// Context.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				Class<?> contextClass = Class.forName("android.content.Context");
				Method method = contextClass.getMethod("checkSelfPermission",
						String.class);
				int result = (Integer) method.invoke(context, permission);
				return result == PackageManager.PERMISSION_GRANTED;
			} catch (Exception e) {
				
			}
		} else {
			// Before API 23 the permission is looked up for this app's own package.
			final PackageManager packageManager = context.getPackageManager();
			return packageManager.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
		}
		return false;
	}
	
	public static void onEvent(Context context, String event) {
		if (context == null)
			return;
		
		MobclickAgent.onEvent(context, event);
	}

	public static void onEvent(Context context, String event, String label) {
		// Uses the event id as the attribute key, so ("share","wx") records event "share" with
		// {share: wx}.
		onEvent(context, event, event, label);
	}

	public static void onEvent(Context context, String event, String key, String value) {
		if (context == null)
			return;
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(key, value);
		onEvent(context, event, map);
	}
	
	public static void onEvent(Context context, String event, HashMap<String, String> map) {
		if (context == null)
			return;
		
		MobclickAgent.onEvent(context, event, map);
	}

	public static void onKillProcess(final Context context) {
		if (context == null)
			return;
		
		// The kill-process flush runs inside AppContext.executeThread instead of on the caller's
		// thread.
		AppContext.executeThread(new Runnable() {
			
			@Override
			public void run() {
				MobclickAgent.onKillProcess(context);
			}
		});
	}

	/**
	 * Unlike the Context-based calls, these page calls pass the path name straight through with no
	 * null guard.
	 */
	public static void onPageEnd(String pathname) {
		MobclickAgent.onPageEnd(pathname);
	}

	public static void onPageStart(String pathname) {
		MobclickAgent.onPageStart(pathname);
	}

	public static void onPause(Context context) {
		if (context == null)
			return;
		
		MobclickAgent.onPause(context);
	}

	public static void onResume(Context context) {
		if (context == null)
			return;
		
		MobclickAgent.onResume(context);
	}

	public static void reportError(Context context, String error) {
		if (context == null)
			return;
		
		// Debug builds skip reporting, so only release builds send errors to analytics.
		if (!LogUtils.isDebug) {
			MobclickAgent.reportError(context, new Throwable(error));
		}
	}
	
	public static void reportError(Context context, Throwable t) {
		if (context == null)
			return;
		
		if (!LogUtils.isDebug) {
			MobclickAgent.reportError(context, t);
		}
	}

	public static void setCatchUncaughtExceptions(boolean f) {
		MobclickAgent.setCatchUncaughtExceptions(f);
	}

	public static void updateOnlineConfig(final Context context) {
	}
	
}
