/*
 * Classifies the device's active network as Wi-Fi, a mobile generation, unknown or none, and
 * reports whether that network is connected. Both public functions read the active NetworkInfo
 * through getCurrentNetworkInfo, which takes the ConnectivityManager from AppContext's context.
 * Nothing is cached, so each call reflects the state at that moment.
 */
package cn.bratetia.android.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import app.AppContext

object NetworkUtil {

    enum class NetworkType {
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    @JvmStatic
    fun getNetworkType(): NetworkType {
        // Stays NETWORK_NO when there is no active network or it is reported unavailable.
        var networkType = NetworkType.NETWORK_NO
        val networkInfo = getCurrentNetworkInfo()
        if (networkInfo != null && networkInfo.isAvailable) {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                networkType = NetworkType.NETWORK_WIFI
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are matched in order 2G, 3G, then 4G, and IWLAN counts as 4G
                // here. For example, NETWORK_TYPE_HSPAP falls in the 3G branch and
                // NETWORK_TYPE_LTE in the 4G branch.
                val nSubType = networkInfo.subtype
                networkType =
                    when {
                        nSubType == TelephonyManager.NETWORK_TYPE_GSM ||
                                nSubType == TelephonyManager.NETWORK_TYPE_GPRS ||
                                nSubType == TelephonyManager.NETWORK_TYPE_EDGE ||
                                nSubType == TelephonyManager.NETWORK_TYPE_CDMA ||
                                nSubType == TelephonyManager.NETWORK_TYPE_1xRTT ||
                                nSubType == TelephonyManager.NETWORK_TYPE_IDEN -> {
                            NetworkType.NETWORK_2G
                        }

                        nSubType == TelephonyManager.NETWORK_TYPE_TD_SCDMA ||
                                nSubType == TelephonyManager.NETWORK_TYPE_UMTS ||
                                nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 ||
                                nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A ||
                                nSubType == TelephonyManager.NETWORK_TYPE_HSDPA ||
                                nSubType == TelephonyManager.NETWORK_TYPE_HSUPA ||
                                nSubType == TelephonyManager.NETWORK_TYPE_HSPA ||
                                nSubType == TelephonyManager.NETWORK_TYPE_EVDO_B ||
                                nSubType == TelephonyManager.NETWORK_TYPE_EHRPD ||
                                nSubType == TelephonyManager.NETWORK_TYPE_HSPAP -> {
                            NetworkType.NETWORK_3G
                        }

                        nSubType == TelephonyManager.NETWORK_TYPE_LTE || nSubType == TelephonyManager.NETWORK_TYPE_IWLAN -> {
                            NetworkType.NETWORK_4G
                        }

                        else -> {
                            // Subtypes not listed fall back to the subtype name, compared without
                            // regard to case. A name such as WCDMA still yields 3G, and any other
                            // name yields NETWORK_UNKNOWN.
                            val subtypeName = networkInfo.subtypeName
                            if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                || subtypeName.equals("WCDMA", ignoreCase = true)
                                || subtypeName.equals("CDMA2000", ignoreCase = true)
                            ) {
                                NetworkType.NETWORK_3G
                            } else {
                                NetworkType.NETWORK_UNKNOWN
                            }
                        }
                    }
            } else {
                // Any other available network type is reported as unknown rather than absent.
                networkType = NetworkType.NETWORK_UNKNOWN
            }
        }
        return networkType
    }

    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val networkInfo = getCurrentNetworkInfo()
        // Checks isConnected rather than the isAvailable used in getNetworkType, so the two
        // functions can disagree about the same network.
        return networkInfo != null && networkInfo.isConnected
    }

     private fun getCurrentNetworkInfo(): NetworkInfo? {
        var info: NetworkInfo? = null
        // The safe cast turns a missing or unexpected service into null, which callers then treat
        // as no network.
        val cm =
            AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (cm != null) {
            info = cm.activeNetworkInfo
        }
        return info
    }
}
