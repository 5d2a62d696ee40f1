/*
 * Checks for three map apps by package name and opens a place search in each one by building that
 * app's URI scheme and starting an activity for it. startActivity throws ActivityNotFoundException
 * when no app handles the URI, so the is…Installed checks are what callers use to guard these
 * calls. Each URI carries the R.string.g text as its source or referer field.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import com.quavanix.ebook.R
import log.Logger
import app.AppContext

object MapNavigator {

    fun isAnyMapInstalled(): Boolean {
        // True if at least one of the three packages targeted by the open functions is installed.
        return AppContext.isAnyPackageInstalled(
            "com.baidu.BaiduMap",
            "com.autonavi.minimap",
            "com.tencent.map"
        )
    }

    fun isBaiduMapInstalled(): Boolean {
        return AppContext.isPackageInstalled("com.baidu.BaiduMap")
    }

    fun isAmapInstalled(): Boolean {
        return AppContext.isPackageInstalled("com.autonavi.minimap")
    }

    fun isTencentMapInstalled(): Boolean {
        return AppContext.isPackageInstalled("com.tencent.map")
    }

    /**
     * 打开百度地图搜索地点
     * @param context 上下文
     * @param keyword 目的地
     * @param location 目的地坐标点
     */
    fun openBaiduMap(context: Context, keyword: String, location: String) {
        val intent = Intent()
        // Keyword and location are appended exactly as passed, and the region is fixed to
        // shanghai.
        val pathStr = StringBuffer("baidumap://map/place/search?")
            .append("query=")
            .append(keyword)
            .append("&region=")
            .append("shanghai")
            .append("&location=")
            .append(location)
            .append("&src=" + context.getString(R.string.g))
            .toString()
        Logger.log("jumpBaiDu ,str:$pathStr")
        val uri = Uri.parse(pathStr)
        intent.setData(uri)
        context.startActivity(intent)
    }
    /**
     * 打开高德地图搜索地点
     * @param context 上下文
     * @param keyword 目的地
     */
    fun openAmap(context: Context, keyword: String) {
        val intent = Intent()
        // Uses the standard VIEW action and DEFAULT category, so the system resolves the
        // androidamap scheme to the app that registers it.
        intent.setAction("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        val displayStr: SpannableStringBuilder = SpannableStringBuilder("androidamap://poi?")
        displayStr.append("sourceApplication=" + context.getString(R.string.g))
        displayStr.append("&keywords=")
        displayStr.append(keyword)
        displayStr.append("&dev=0")
        intent.setData(Uri.parse(displayStr.toString()))
        context.startActivity(intent)
    }
    /**
     * 打开腾讯地图搜索地点
     * @param context 上下文
     * @param keyword 目的地
     */
    fun openTencentMap(context: Context, keyword: String) {
        val intent = Intent()
        val displayStr: SpannableStringBuilder = SpannableStringBuilder("qqmap://map/search?")
        displayStr.append("keyword=")
        displayStr.append(keyword)
        displayStr.append("&coord_type=1")
        displayStr.append("&referer=" + context.getString(R.string.g))
        val latLng = displayStr.toString()
        Logger.log("jumpTencent str:$latLng")
        // As in openBaiduMap, the intent carries only data and no explicit action.
        intent.setData(Uri.parse(latLng))
        context.startActivity(intent)
    }
}
