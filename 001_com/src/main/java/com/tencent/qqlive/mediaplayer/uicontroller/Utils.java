/*
 * Static helpers for the player UI: loading image drawables from an external asset package or the
 * app's own assets, caching display metrics in static fields, reading orientation, launching
 * another app by intent, and writing fields by reflection. getDrawable caches its chosen
 * AssetManager in a static field, so the source picked on first use is kept while the external
 * path stays non-empty. initScreenMetrics fills the public metric fields once, and they read zero
 * until it runs with a non-null context. setFieldValue relies on findField to walk the class
 * hierarchy.
 */
package com.tencent.qqlive.mediaplayer.uicontroller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.tencent.qqlive.mediaplayer.config.ConfigIdProvider;
import com.tencent.qqlive.mediaplayer.logging.MediaLog;
import com.tencent.qqlive.mediaplayer.uicontroller.assets.ExternalAssetsConfig;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class Utils {
    /**
     * Set only when a non-null context is seen and never reset, so later calls keep the first
     * metrics.
     */
    private static boolean initialized;
    /**
     * Shared asset source for getDrawable: null until first use, then either a manager for the
     * external package or the context's own.
     */
    private static AssetManager assets;
    /**
     * Smaller and larger pixel sides of the default display, the same in either orientation.
     */
    public static int shortSide;
    public static int longSide;
    /**
     * Rounded to two decimals, e.g. 2.625 gives Math.round(262.5) = 263, so 2.63.
     */
    public static float density;
    public static float xdpi;
    public static float ydpi;
    public static float densityDpi;
    
    public static enum DIRECTORY {
        COMMON,
        CONTROLLERBASE,
        RECOMMOND,
        DLNA
    }
    
    /**
     * Returns null for a null context, an empty name, a missing asset or a failed decode;
     * exceptions and OutOfMemoryError are caught and printed. A valid nine-patch comes back
     * unscaled, and other bitmaps are resized by scale, e.g. 40x20 at 1.5 gives 60x30.
     */
    public static Drawable getDrawable(String filename, DIRECTORY dir, Context context, float scale) {
        if (context == null || TextUtils.isEmpty(filename)){
            return null;
        }
        Bitmap bitmap = null;
        try {
            StringBuilder path = new StringBuilder();
            // The external package is tried only while nothing is cached; if its file is missing,
            // assets stays null and the context's assets are used below.
            if (assets==null && !TextUtils.isEmpty(ExternalAssetsConfig.path)){
            	try{
            		if (new File(ExternalAssetsConfig.path).exists()){
            			// addAssetPath is hidden API, so the external asset package is attached via reflection
		                assets = AssetManager.class.newInstance();
		
		                Method addAssetPath = assets.getClass().getDeclaredMethod("addAssetPath", String.class);
		                addAssetPath.setAccessible(true);
		                int ret = (Integer)addAssetPath.invoke(assets, ExternalAssetsConfig.path);
		                MediaLog.log("Utils.java", 100, 50, "MediaPlayerMgr", "load external assets success, ret: " + ret + ", path: " + ExternalAssetsConfig.path);
            		}
	            }catch (Exception e){
	            	// Clearing the half-built manager makes the next step fall back to the
	            	// context's assets, and a later call tries the external package again.
	            	assets = null;
	            	MediaLog.log("Utils.java", 100, 20, "MediaPlayerMgr", "load external assets failed, using default assets");
	            	e.printStackTrace();
	            }
            }
            // An empty external path switches to the context's assets even if an external manager
            // was cached before.
            if (assets == null || TextUtils.isEmpty(ExternalAssetsConfig.path)){
            	assets = context.getAssets();
            }
            // A null dir adds no prefix, so the name is opened from the asset root.
            if (dir == Utils.DIRECTORY.COMMON) {
                path.append("Common/");
            } else if (dir == Utils.DIRECTORY.CONTROLLERBASE) {
            	path.append("ControllerBase/");
            } else if (dir == Utils.DIRECTORY.RECOMMOND) {
            	path.append("Recommend/");
            } else if (dir == Utils.DIRECTORY.DLNA) {
            	path.append("Dlna/");
            }
            InputStream is = assets.open(path.append(filename).toString());
            bitmap = BitmapFactory.decodeStream(is);
            // indexOf > 0 needs at least one character before the suffix, and the suffix may
            // appear anywhere in the name.
            if (bitmap != null && ( filename.indexOf(".9.png") > 0 || filename.indexOf(".9.PNG") > 0) ) {
                byte[] chunk = bitmap.getNinePatchChunk();
                // A bitmap without a valid chunk is handled as a plain bitmap and may be scaled
                // below.
                if (NinePatch.isNinePatchChunk(chunk)) {
                    return new NinePatchDrawable(context.getResources(), bitmap, chunk, new Rect(), null);
                }
            }
            if (scale != 1.0f && bitmap != null) {
                int wid = (int) (bitmap.getWidth() * scale);
                int hig = (int) (bitmap.getHeight() * scale);
                Bitmap bt =bitmap;
                bitmap = Bitmap.createScaledBitmap(bitmap, wid, hig, true);
                // createScaledBitmap can return the source itself when the size is unchanged, so
                // only a distinct source is recycled.
                if (bitmap != bt){
                    bt.recycle();
                }
            }
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return null;
    }
    
    public static void initScreenMetrics(Context context) {
        // Returning before initialized is set lets a later call with a real context still fill the
        // fields.
        if (context == null) {
            return;
        }
        if (initialized == true) return;
        initialized = true;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        shortSide = Math.min(dm.heightPixels, dm.widthPixels);
        longSide = Math.max(dm.heightPixels, dm.widthPixels);
        density = Math.round(dm.density * 100) / 100.0f;
        densityDpi = dm.densityDpi;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
    }
    
    /**
     * Uses the display's current width and height, so the result follows rotation; equal sides
     * give the square constant.
     */
    public static int getScreenOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        if (display.getWidth() == display.getHeight()) {
            return Configuration.ORIENTATION_SQUARE;
        } else if (display.getWidth() < display.getHeight()) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        return Configuration.ORIENTATION_LANDSCAPE;
    }
    
    /**
     * Builds a view intent from a fixed custom-scheme URI plus config id, cover id and the video
     * id under both v and video_id; the vu and v parameters are not read. Returns false only when
     * startActivity throws.
     */
    public static boolean startVideoPlayback(String vu,String v,Context context, String videoId,String coverId) {

	final Map<String, String> items = new HashMap<String, String>();
        items.put("confid",ConfigIdProvider.getConfigId());
        items.put("cover_id",coverId);
        items.put("v", videoId);
        items.put("video_id",videoId);

        final Uri.Builder uri = Uri.parse(
                "tenvideo2://?action=7&vip=0&drm=0").buildUpon();
        // HashMap iteration has no fixed order, so the query parameter order can vary between
        // runs.
        for (String key : items.keySet()) {
            uri.appendQueryParameter(key, items.get(key));
        }
        String url = uri.toString();

        if ((url != null) && (url.length() > 0)) {
	    Uri viewUri=Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, viewUri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
        } else {
            Utils.launchPackage("com.tencent.qqlive", context);
        }
        return true;
    }

    /**
     * Falls back to an intent whose action is the package name when the package has no launcher
     * intent, and shows a short toast and returns false if starting fails.
     */
    public static boolean launchPackage(String pkgName, Context context) {
        PackageManager pm = context.getPackageManager();
        Intent it = pm.getLaunchIntentForPackage(pkgName);
        if (it == null) {
            it = new Intent(pkgName);
            it.addCategory(Intent.CATEGORY_DEFAULT);
        }
        try {
            // setFlags replaces any flags the launcher intent carried before NO_HISTORY is added.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(it);
        } catch (Exception e) {
            Toast toast = Toast.makeText(context, "\u542f\u52a8\u5931\u8d25", Toast.LENGTH_SHORT);
            toast.show();
            return false;
        }
        return true;
    }
    
    /**
     * Throws IllegalArgumentException when neither the target's class nor any superclass below
     * Object declares the field.
     */
    public static void setFieldValue(Object target, String name, Object value) {
        Field field = findField(target.getClass(), name);
        if (field == null) {
            throw new IllegalArgumentException("Could not find field [" + name + "] on " + "target [" + target + "]");
        }

        // Access checks are lifted only when the field or its declaring class is not public.
        if (!Modifier.isPublic(field.getModifiers()) || !Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
            field.setAccessible(true);
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException ex) {
        }
    }

    /**
     * Returns the first match from clazz upward, so a subclass field hides a same-named superclass
     * field; fields on Object itself are never checked.
     */
    protected static Field findField(Class<?> clazz, String name) {
        Class<?> searchType = clazz;
        while (!Object.class.equals(searchType)) {
            try {
                Field field = searchType.getDeclaredField(name);
                return field;
            } catch (NoSuchFieldException ex) {
                searchType = searchType.getSuperclass();
            }
        }
        return null;
    }

}
