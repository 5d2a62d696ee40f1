/*
 * Renders a daily sign share poster to a JPEG file. createPoster runs on the IO dispatcher,
 * chooses the user or no-user layout depending on whether userInfo is present, and wraps the file
 * or any exception in a DownloadResult. Each builder follows the same steps. It blocks on Glide
 * for the cover bitmap and inflates a binding without attaching it to a window. It then sizes the
 * cover to the image's aspect ratio and reveals up to three abstract lines. After filling the date
 * and a QR code, it captures the root view at width 1125 and writes it into the temp dir. The file
 * name depends only on the cover URL string, so repeated calls with the same cover, in either
 * layout, write to the same file.
 */
package com.quavanix.ebook.share.poster

import android.graphics.Bitmap
import android.graphics.Color
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import app.cache.CacheDirs
import capture.ViewCapture
import app.image.GlideHelper
import app.model.DownloadResult
import app.util.StringUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.databinding.ShareScreenDailySignBinding
import com.quavanix.ebook.databinding.ShareScreenDailySignNoUserBinding
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.AppContext
import util.toQrCode

suspend fun createPoster(body: DailySignBody): DownloadResult {
    return withContext(Dispatchers.IO) {
        // Every failure inside the builders surfaces here rather than being thrown to the caller.
        // That includes image loading, color parsing and the non-null assertion on shareInfo.
        try {
            val dailySignFile = if (body.userInfo != null) {
                createUserPoster(body)
            } else {
                createNoUserPoster(body)
            }
            DownloadResult.DownloadSuccess(dailySignFile)
        } catch (e: Exception) {
            e.printStackTrace()
            DownloadResult.DownloadError(e)
        }
    }
}

@Throws(Exception::class)
fun createNoUserPoster(body: DailySignBody): File {
    val screen = "screen$" + body.bootImgMid
    // submit().get() blocks the calling thread until Glide finishes, which is why createPoster
    // switches to Dispatchers.IO. A failed load throws and ends the whole poster.
    val banner =
        GlideHelper.getRequestManager(AppContext.getApp()).asBitmap().load(body.bootImgMid).submit()
            .get() as Bitmap
    val view = ShareScreenDailySignNoUserBinding.inflate(
        LayoutInflater.from(
            AppContext.getApp()
        )
    )
    val ivParams = view.ivCover.layoutParams
    // The height follows the layout width and keeps the banner's aspect ratio. For example, a
    // width of 1000 and a 1080x720 banner give 1000*720/1080 = 666, since integer division
    // truncates. Multiplying before dividing avoids losing the ratio to truncation.
    ivParams.height = ivParams.width * banner.height / banner.width
    view.ivCover.layoutParams = ivParams
    view.ivCover.setImageBitmap(banner)
    // All abstract rows start hidden and are revealed by list size. Two entries show tvFirst,
    // vFirstLine and tvSecond, and entries past the third are ignored.
    view.tvFirst.visibility = View.GONE
    view.vFirstLine.visibility = View.GONE
    view.tvSecond.visibility = View.GONE
    view.vSecondLine.visibility = View.GONE
    view.tvThird.visibility = View.GONE
    if (!body.abstractInfo.isNullOrEmpty()) {
        val color = body.abstractInfoColor
        if (color != null) {
            // An unrecognized color string makes parseColor throw, which aborts the poster.
            // Dividers get the same color at alpha 190 of 255, so they render lighter than the
            // text.
            val parsedColor = Color.parseColor(color)
            val colorStateList = ColorStateList.valueOf(parsedColor)
            view.tvFirst.setTextColor(parsedColor)
            view.tvSecond.setTextColor(parsedColor)
            view.tvThird.setTextColor(parsedColor)
            view.vFirstLine.backgroundTintList = colorStateList.withAlpha(190)
            view.vSecondLine.backgroundTintList = colorStateList.withAlpha(190)
        }

        view.tvFirst.visibility = View.VISIBLE
        view.tvFirst.text = StringUtils.addLineBreaks(body.abstractInfo!![0])
        if (body.abstractInfo!!.size > 1) {
            view.vFirstLine.visibility = View.VISIBLE
            view.tvSecond.visibility = View.VISIBLE
            view.tvSecond.text = StringUtils.addLineBreaks(body.abstractInfo!![1])
        }
        if (body.abstractInfo!!.size > 2) {
            view.vSecondLine.visibility = View.VISIBLE
            view.tvThird.visibility = View.VISIBLE
            view.tvThird.text = StringUtils.addLineBreaks(body.abstractInfo!![2])
        }
    }

    val dateInfo = body.dateInfo
    if (dateInfo != null) {
        // 年月
        view.tvYearMonth.text = dateInfo.year.toString() + "/" + dateInfo.month
        // 天
        view.tvDay.text = dateInfo.day
        // 周
        view.tvWeek.text = dateInfo.week
    }

    // 二维码
    val ivQrCodeParams = view.ivQrCode.layoutParams
    // A null shareInfo throws here. The QR bitmap is generated at the ImageView's layout size, so
    // it fills the view without scaling.
    val qrCodeImg = body.shareInfo!!.qrCodeShareUrl.toQrCode(
        ivQrCodeParams.width, ivQrCodeParams.height
    )
    view.ivQrCode.setImageBitmap(qrCodeImg)
    val bitmap = ViewCapture.captureByWidth(view.root, 1125)
    // The hash of "screen$" plus the cover URL makes the name repeatable for the same cover.
    val fileNew = File(CacheDirs.getTempDir(), "${screen.hashCode()}.jpg")
    val os = FileOutputStream(fileNew)
    // Quality 100 keeps maximum JPEG quality. The stream is flushed and closed before the file is
    // returned, so the caller sees the complete image.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
    os.flush()
    os.close()
    return fileNew
}


/**
 * Builds the same poster as createNoUserPoster with a different layout that adds a representative
 * block showing the user's nickname and avatar.
 */
@Throws(Exception::class)
fun createUserPoster(body: DailySignBody): File {
    val screen = "screen$" + body.bootImgMid
    val banner =
        GlideHelper.getRequestManager(AppContext.getApp()).asBitmap().load(body.bootImgMid).submit()
            .get() as Bitmap
    val view = ShareScreenDailySignBinding.inflate(
        LayoutInflater.from(
            AppContext.getApp()
        )
    )
    val ivParams = view.ivCover.layoutParams
    ivParams.height = ivParams.width * banner.height / banner.width
    view.ivCover.layoutParams = ivParams
    view.ivCover.setImageBitmap(banner)
    view.tvFirst.visibility = View.GONE
    view.vFirstLine.visibility = View.GONE
    view.tvSecond.visibility = View.GONE
    view.vSecondLine.visibility = View.GONE
    view.tvThird.visibility = View.GONE

    // 特邀代表
    view.vSpace.visibility = if (body.userInfo == null) {
        View.GONE
    } else {
        View.VISIBLE
    }
    // 特邀代表
    view.llRepresentative.visibility = if (body.userInfo == null) {
        View.GONE
    } else {
        View.VISIBLE
    }
    // A null nickname leaves the name text empty.
    view.tvRepresentativeName.text = body.userInfo?.nickname
    // The bundled drawable is set first so it remains when userInfo or pic is null. A pic URL that
    // fails to load throws and aborts the poster instead of falling back to it.
    view.ivRepresentative.setImageResource(R.drawable.o2)
    body.userInfo?.pic?.let {
        val pic =
            GlideHelper.getRequestManager(AppContext.getApp()).asBitmap().load(it).submit()
                .get() as Bitmap
        view.ivRepresentative.setImageBitmap(pic)
    }

    if (!body.abstractInfo.isNullOrEmpty()) {
        val color = body.abstractInfoColor
        if (color != null) {
            val parsedColor = Color.parseColor(color)
            val colorStateList = ColorStateList.valueOf(parsedColor)
            view.tvFirst.setTextColor(parsedColor)
            view.tvSecond.setTextColor(parsedColor)
            view.tvThird.setTextColor(parsedColor)
            view.vFirstLine.backgroundTintList = colorStateList.withAlpha(190)
            view.vSecondLine.backgroundTintList = colorStateList.withAlpha(190)
        }

        view.tvFirst.visibility = View.VISIBLE
        view.tvFirst.text = StringUtils.addLineBreaks(body.abstractInfo!![0])
        if (body.abstractInfo!!.size > 1) {
            view.vFirstLine.visibility = View.VISIBLE
            view.tvSecond.visibility = View.VISIBLE
            view.tvSecond.text = StringUtils.addLineBreaks(body.abstractInfo!![1])
        }
        if (body.abstractInfo!!.size > 2) {
            view.vSecondLine.visibility = View.VISIBLE
            view.tvThird.visibility = View.VISIBLE
            view.tvThird.text = StringUtils.addLineBreaks(body.abstractInfo!![2])
        }
    }

    val dateInfo = body.dateInfo
    if (dateInfo != null) {
        // 年月
        view.tvYearMonth.text = dateInfo.year.toString() + "/" + dateInfo.month
        // 天
        view.tvDay.text = dateInfo.day
        // 周
        view.tvWeek.text = dateInfo.week
    }

    // 二维码
    val ivQrCodeParams = view.ivQrCode.layoutParams
    val qrCodeImg = body.shareInfo!!.qrCodeShareUrl.toQrCode(
        ivQrCodeParams.width, ivQrCodeParams.height
    )
    view.ivQrCode.setImageBitmap(qrCodeImg)
    // The capture happens after every view is filled, so visibility and size changes made above
    // are reflected in the output.
    val bitmap = ViewCapture.captureByWidth(view.root, 1125)
    val fileNew = File(CacheDirs.getTempDir(), "${screen.hashCode()}.jpg")
    val os = FileOutputStream(fileNew)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
    os.flush()
    os.close()
    return fileNew
}
