/*
 * Renders four poster layouts from a ShareBody into PNG files and caches them in the share cache.
 * Each function switches to the IO dispatcher and returns the cached file when one already exists
 * for its key. Otherwise it loads the cover with Glide, fills an inflated layout with cover,
 * title, date and QR code, and captures the view to a bitmap. The bitmap is written to a temp
 * file, which is then stored in the share cache. Any exception is caught and returned as
 * DownloadError, so callers get a result instead of a thrown error.
 */
package com.quavanix.ebook.share.poster

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.palette.graphics.Palette
import app.cache.CacheDirs
import capture.ViewCapture
import com.quavanix.ebook.R
import com.quavanix.ebook.body.ShareBody
import com.quavanix.ebook.databinding.BigCoverShareViewBinding
import com.quavanix.ebook.databinding.ShareNormalNewsDetailPoster2Binding
import com.quavanix.ebook.databinding.ShareNormalNewsDetailPoster3Binding
import com.quavanix.ebook.databinding.ShareNormalNewsDetailPosterBinding
import util.FileUtils
import com.quavanix.ebook.util.ui.BitmapUtils
import effect.blur
import app.image.GlideHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.DownloadResult
import java.io.File
import java.io.FileOutputStream
import app.AppContext
import util.toQrCode

/**
 * Builds the large-cover poster with a blurred backdrop and date text whose colours follow the
 * cover's brightness.
 */
suspend fun makeBigCoverPoster(body: ShareBody): DownloadResult = withContext(Dispatchers.IO) {
    var stream: FileOutputStream? = null
    try {
        // The prefix keeps this layout's entries apart from the other three layouts. A new title,
        // picture or QR URL yields a new key and so a fresh render.
        val key = "big_" + body.title + body.bigSharePic + body.qrCodeShareUrl
        val shareCache = CacheDirs.getShareCache()
        val cache = shareCache.getFile(key, ".png")
        // On a cache hit nothing is loaded or drawn.
        if (FileUtils.isFileExists(cache)) {
            return@withContext DownloadResult.DownloadSuccess(cache)
        }
        // submit().get() blocks this IO thread until Glide delivers the bitmap. A failed load
        // throws and ends in DownloadError.
        val image = (GlideHelper.getRequestManager(AppContext.getApp()).asBitmap().load(body.bigSharePic).submit().get() as Bitmap)
        val binding = BigCoverShareViewBinding.inflate(LayoutInflater.from(AppContext.getApp()))
        // The sharp foreground is cropped to 1005x1605 and rounded with radius 12. The blurred
        // background uses the uncropped image.
        val src = BitmapUtils.scaleAndCrop(image, 1005, 1605)
        binding.image.setImageBitmap(BitmapUtils.toRoundedBitmap(src, 12))
        binding.blurImage.setImageBitmap(image.blur(60, false))
        binding.content.setText(body.title)

        // Only the top-left 300x240 of the cropped cover is sampled. clearFilters keeps all
        // colours, and white is the fallback when no dominant colour is found.
        val palette = Palette.from(src)
                .setRegion(0, 0, 300, 240)
                .clearFilters()
                .maximumColorCount(8)
                .generate()
        val defaultColor = palette.getDominantColor(Color.WHITE)
        // A light region gets dark year and month text, with the week on drawable C. For example,
        // white has luminance 1.0 and gets black text, while #333333 has about 0.03 and gets white
        // text on drawable B.
        if (ColorUtils.calculateLuminance(defaultColor) >= 0.5) {
            binding.year.setTextColor(Color.BLACK)
            binding.monthAndDay.setTextColor(Color.BLACK)
            binding.week.setTextColor(Color.WHITE)
            binding.week.setBackgroundResource(R.drawable.C)
        } else {
            binding.year.setTextColor(Color.WHITE)
            binding.monthAndDay.setTextColor(Color.WHITE)
            binding.week.setTextColor(Color.parseColor("#ff666666"))
            binding.week.setBackgroundResource(R.drawable.B)

        }
        binding.year.setText(
                SpannableStringBuilder(body.dateInfo?.year?.toString())
        )
        binding.monthAndDay.setText("${body.dateInfo?.month}/${body.dateInfo?.day}")
        binding.week.text = body.dateInfo?.week
        binding.ivQrCode.apply {
            // The QR bitmap takes its size from the ImageView's layout params. This call passes
            // margin = 0, whereas the normal and titles posters use toQrCode's default margin.
            setImageBitmap(body.qrCodeShareUrl.toQrCode(layoutParams.width, layoutParams.height, margin = 0))
        }
        // The output is fixed at 1125x2001 pixels.
        val bgBitmap = ViewCapture.capture(binding.root, 1125, 2001)

        // The temp file is named by the key's hash. The cache receives the file only after
        // compress and close have finished.
        val tempFile = File(CacheDirs.getTempDir(), "${key.hashCode()}.png")
        stream = FileOutputStream(tempFile)
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()
        shareCache.putFile(key, ".png", tempFile)

        // The file returned is the one read back from the cache, not the temp file.
        DownloadResult.DownloadSuccess(shareCache.getFile(key, ".png"))
    } catch (e: Exception) {
        e.printStackTrace()
        // The stream may still be open if a step between opening and closing it threw. Any error
        // from this close is dropped so that DownloadError carries the first exception.
        try {
            stream?.close()
        } catch (e: Exception) {
        }
        DownloadResult.DownloadError(e)
    }
}

/**
 * bgType 1 selects background m2 and any other value selects l2. bgType is part of the key, so
 * each background is cached separately. A coverHeight of 0 leaves the cover height from the layout
 * unchanged.
 */
suspend fun makeNormalCoverPoster(body: ShareBody, bgType: Int = 0, coverHeight: Int = 0): DownloadResult = withContext(Dispatchers.IO) {
    var stream: FileOutputStream? = null
    try {
        val key = "normal_" + bgType + "_" + body.title + body.coverPic + body.qrCodeShareUrl
        val shareCache = CacheDirs.getShareCache()
        val cache = shareCache.getFile(key, ".png")
        if (FileUtils.isFileExists(cache)) {
            return@withContext DownloadResult.DownloadSuccess(cache)
        }
        val image = (GlideHelper.getRequestManager(AppContext.getApp()).asBitmap().load(body.coverPic).submit().get() as Bitmap)
        val binding = ShareNormalNewsDetailPosterBinding.inflate(LayoutInflater.from(AppContext.getApp()))
        binding.flContainer.setBackgroundResource(if (bgType == 1) R.drawable.m2 else R.drawable.l2)
        if (coverHeight != 0) {
            binding.ivCover.apply {
                // The params object is reassigned via setLayoutParams so that the view applies the
                // new height.
                val layoutParams = layoutParams
                layoutParams.height = coverHeight
                setLayoutParams(layoutParams)
            }
        }
        // The whole uncropped cover is rounded with a 6px radius through a drawable rather than a
        // copied bitmap.
        val drawable = RoundedBitmapDrawableFactory.create(AppContext.getApp().resources, image)
        drawable.cornerRadius = 6f
        binding.ivCover.setImageDrawable(drawable)

        binding.tvTitle.setText(body.title)
        binding.tvYear.setText(
                SpannableStringBuilder(body.dateInfo?.year?.toString())
        )
        binding.tvMonthDay.setText("${body.dateInfo?.month}/${body.dateInfo?.day}")
        binding.tvWeek.text = body.dateInfo?.week
        binding.ivQrCode.apply {
            setImageBitmap(body.qrCodeShareUrl.toQrCode(layoutParams.width, layoutParams.height))
        }
        val bgBitmap = ViewCapture.capture(binding.root, 1125, 2001)

        val tempFile = File(CacheDirs.getTempDir(), "${key.hashCode()}.png")
        stream = FileOutputStream(tempFile)
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()
        shareCache.putFile(key, ".png", tempFile)

        DownloadResult.DownloadSuccess(shareCache.getFile(key, ".png"))
    } catch (e: Exception) {
        e.printStackTrace()
        try {
            stream?.close()
        } catch (e: Exception) {
        }
        DownloadResult.DownloadError(e)
    }
}

/**
 * Renders a poster that lists up to three titles. The titles joined with newlines are part of the
 * key, so reordering them gives a different cache entry.
 */
suspend fun makeTitlesPoster(body: ShareBody, bgType: Int = 0): DownloadResult = withContext(Dispatchers.IO) {
    var stream: FileOutputStream? = null
    try {
        val key = "titles_" + bgType + "_" + body.title + body.titles?.joinToString("\n") + body.coverPic + body.qrCodeShareUrl
        val shareCache = CacheDirs.getShareCache()
        val cache = shareCache.getFile(key, ".png")
        if (FileUtils.isFileExists(cache)) {
            return@withContext DownloadResult.DownloadSuccess(cache)
        }
        val image = (GlideHelper.getRequestManager(AppContext.getApp()).asBitmap().load(body.coverPic).submit().get() as Bitmap)
        val binding = ShareNormalNewsDetailPoster2Binding.inflate(LayoutInflater.from(AppContext.getApp()))
        binding.flContainer.setBackgroundResource(if (bgType == 1) R.drawable.m2 else R.drawable.l2)
        binding.ivCover.setImageBitmap(image)
        // Index 0 to 2 fill the three title views, and any later entries are ignored. With fewer
        // than three titles, the unused views keep the text they had in the layout.
        body.titles?.forEachIndexed { index, text ->
            when (index) {
                0 -> binding.tvTitle.setText(text)
                1 -> binding.tvTitle2.setText(text)
                2 -> binding.tvTitle3.setText(text)
            }
        }
        binding.tvYear.setText(
                SpannableStringBuilder(body.dateInfo?.year?.toString())
        )
        binding.tvMonthDay.setText("${body.dateInfo?.month}/${body.dateInfo?.day}")
        binding.tvWeek.text = body.dateInfo?.week
        binding.ivQrCode.apply {
            setImageBitmap(body.qrCodeShareUrl.toQrCode(layoutParams.width, layoutParams.height))
        }

        // Only the width is fixed at 1125 here, unlike the 1125x2001 size used by the big and
        // normal posters.
        val bgBitmap = ViewCapture.captureByWidth(binding.root, 1125)

        val tempFile = File(CacheDirs.getTempDir(), "${key.hashCode()}.png")
        stream = FileOutputStream(tempFile)
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()
        shareCache.putFile(key, ".png", tempFile)
        DownloadResult.DownloadSuccess(shareCache.getFile(key, ".png"))
    } catch (e: Exception) {
        e.printStackTrace()
        try {
            stream?.close()
        } catch (e: Exception) {
        }
        DownloadResult.DownloadError(e)
    }
}

/**
 * Renders a poster from a rounded cover with date and QR code. No title view is set, though the
 * title still feeds the key.
 */
suspend fun makeRoundedCoverPoster(body: ShareBody, bgType: Int = 0): DownloadResult = withContext(Dispatchers.IO) {
    var stream: FileOutputStream? = null
    try {
        val key = "rounded_" + bgType + "_" + body.title + body.coverPic + body.qrCodeShareUrl
        val shareCache = CacheDirs.getShareCache()
        val cache = shareCache.getFile(key, ".png")
        if (FileUtils.isFileExists(cache)) {
            return@withContext DownloadResult.DownloadSuccess(cache)
        }
        val image = (GlideHelper.getRequestManager(AppContext.getApp()).asBitmap().load(body.coverPic).submit().get() as Bitmap)
        val binding = ShareNormalNewsDetailPoster3Binding.inflate(LayoutInflater.from(AppContext.getApp()))
        binding.flContainer.setBackgroundResource(if (bgType == 1) R.drawable.m2 else R.drawable.l2)
        val drawable = RoundedBitmapDrawableFactory.create(AppContext.getApp().resources, image)
        drawable.cornerRadius = 6f
        binding.ivCover.setImageDrawable(drawable)
        binding.tvYear.setText(
                SpannableStringBuilder(body.dateInfo?.year?.toString())
        )
        binding.tvMonthDay.setText("${body.dateInfo?.month}/${body.dateInfo?.day}")
        binding.tvWeek.text = body.dateInfo?.week
        binding.ivQrCode.apply {
            // margin = 0 here, as in the big-cover poster.
            setImageBitmap(body.qrCodeShareUrl.toQrCode(layoutParams.width, layoutParams.height, margin = 0))
        }

        val bgBitmap = ViewCapture.captureByWidth(binding.root, 1125)

        val tempFile = File(CacheDirs.getTempDir(), "${key.hashCode()}.png")
        stream = FileOutputStream(tempFile)
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.flush()
        stream.close()
        shareCache.putFile(key, ".png", tempFile)

        DownloadResult.DownloadSuccess(shareCache.getFile(key, ".png"))
    } catch (e: Exception) {
        e.printStackTrace()
        try {
            stream?.close()
        } catch (e: Exception) {
        }
        DownloadResult.DownloadError(e)
    }
}
