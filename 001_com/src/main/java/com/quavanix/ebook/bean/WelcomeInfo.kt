/*
 * Parcelable bundle of start-up settings: text and agreement URLs, an optional boot ad, daily sign
 * info, an Android version body and limits for activity uploads. Parcel has no keys, so
 * writeToParcel and createFromParcel must match field for field and in the same order. Each
 * nullable nested object or Int is written as a 0/1 presence flag, followed by its value only when
 * present. Nullable strings go straight through writeString.
 */
package com.quavanix.ebook.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quavanix.ebook.body.BootAdBody
import com.quavanix.ebook.body.DailySignInfoBody
import com.quavanix.ebook.body.VersionBody

/**
 * The upload-limit defaults (4096, 10, 20) apply only when the class is built without those
 * arguments. createFromParcel always passes them, so a 0 flag yields null, not the default.
 */
@Keep
class WelcomeInfo(
    var aboutUs: String? = null,
    val blackAndWhiteMode: Int,//是否开启黑白模式
    var bootAd: BootAdBody? = null,
    var dailySignInfo: DailySignInfoBody? = null,
    var privacyPolicyUrl: String? = null,
    val userAgreementUrl: String? = null,
    val permanentLogoutAgreementUrl: String? = null,
    var androidVersion: VersionBody? = null,
    val distUrlAndroid: String? = null,
    val govWechatUrl: String? = null,
    var newsletterUrl: String? = "",
    var activityVideoSize: Int? = 4096,                     //视频的上限
    var activityImageNum: Int? = 10,                        //图片数量限制
    var activityImageSize: Int? = 20,                       //图片大小限制
) : BaseInfo() {


    /**
     * The order of writes here is the wire format. Adding, removing or moving a write without
     * mirroring it in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aboutUs)
        parcel.writeInt(blackAndWhiteMode)
        // Flag 0 means null. Flag 1 means the nested body follows, written inline by its own
        // writeToParcel, so it must be read back with that type's CREATOR.
        if (bootAd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bootAd!!.writeToParcel(parcel, flags)
        }
        if (dailySignInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dailySignInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(userAgreementUrl)
        parcel.writeString(permanentLogoutAgreementUrl)
        if (androidVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            androidVersion!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(distUrlAndroid)
        parcel.writeString(govWechatUrl)
        parcel.writeString(newsletterUrl)

        // Boxed Ints use the same scheme: 4096 writes 1 then 4096, while null writes only 0.
        if (activityVideoSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityVideoSize!!)
        }

        if (activityImageNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityImageNum!!)
        }

        if (activityImageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityImageSize!!)
        }
    }

    class Creator : Parcelable.Creator<WelcomeInfo> {

        /**
         * Kotlin evaluates named arguments in the order they are written, so each presence flag is
         * read before the value it guards. That order matches writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): WelcomeInfo {
            return WelcomeInfo(
                aboutUs = parcel.readString(),
                blackAndWhiteMode = parcel.readInt(),
                bootAd = if (parcel.readInt() == 0) null else BootAdBody.CREATOR.createFromParcel(
                    parcel
                ),
                dailySignInfo = if (parcel.readInt() == 0) null else DailySignInfoBody.CREATOR.createFromParcel(
                    parcel
                ),
                privacyPolicyUrl = parcel.readString(),
                userAgreementUrl = parcel.readString(),
                permanentLogoutAgreementUrl = parcel.readString(),
                androidVersion = if (parcel.readInt() == 0) null else VersionBody.CREATOR.createFromParcel(
                    parcel
                ),
                distUrlAndroid = parcel.readString(),
                govWechatUrl = parcel.readString(),
                newsletterUrl = parcel.readString(),
                activityVideoSize = if (parcel.readInt() == 0) null else parcel.readInt(),
                activityImageNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                activityImageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays; it returns size empty slots.
         */
        override fun newArray(size: Int): Array<WelcomeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField

        val CREATOR: Parcelable.Creator<WelcomeInfo> = Creator()

    }

}
