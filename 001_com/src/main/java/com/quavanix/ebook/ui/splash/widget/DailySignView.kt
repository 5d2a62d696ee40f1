/*
 * Builds a daily-sign poster for the splash screen: it picks a cover size from the screen's
 * height/width ratio, loads the cover from a disk cache or through Glide, fills in avatar,
 * abstract lines, colours and date, then reveals itself. Assigning dailySignBody and the first
 * non-zero onSizeChanged both lead to tryGeneratePoster, so generation starts only when a body and
 * a size are both known, whichever comes last. All loading runs in one lazily created main-thread
 * scope, and any failure reaches the listener through onError. The share button passes the current
 * body to the listener.
 */
package com.quavanix.ebook.ui.splash.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.AppUtils
import util.FileUtils
import app.util.Md5Utils
import app.comment.DialogHelper
import util.DensityUtils
import file.FileNameUtils
import app.image.GlideHelper
import log.Logger.ShareLogger
import app.util.StringUtils
import com.quavanix.ebook.R
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.databinding.LayoutShareScreenDailySignBinding
import com.quavanix.ebook.ui.splash.welcome.helper.DailySignCache
import com.quavanix.ebook.util.ui.BitmapUtils
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailySignView : FrameLayout, ViewProvider {

    val binding: LayoutShareScreenDailySignBinding

    var sharePosterListener: SplashCallback? = null

    /**
     * Every non-null assignment starts generation again; assigning null keeps whatever poster is
     * already shown.
     */
    var dailySignBody: DailySignBody? = null
        set(body) {
            field = body
            if (body != null) {
                tryGeneratePoster(body)
            }
        }
    var dailyPosterFile: File? = null

    /**
     * Set only while one of them is still zero, so later resizes never change the cover choice.
     */
    var screenHeight = 0
    var screenWidth = 0

    private val exceptionHandler = PosterExceptionHandler(this)
    /**
     * Built on first use; Main lets the coroutine touch views directly, and SupervisorJob keeps
     * one failed poster from cancelling later launches.
     */
    private val coroutineScopeLazy =
        lazy {
            CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)
        }
    private val coroutineScope: CoroutineScope
        get() = coroutineScopeLazy.value

    /**
     * Downloaded covers live here, each named after its URL's hashCode.
     */
    private val posterCacheDir: File = DailySignCache.getCacheDir()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutShareScreenDailySignBinding.inflate(inflater, this, true)

        // Stays hidden until generateScreenPoster has filled every field.
        binding.root.visibility = View.INVISIBLE
        // Empty listener keeps the view clickable
        setOnClickListener { }
        binding.ivShare.setOnClickListener {
            sharePosterListener?.share(dailySignBody!!)
        }
    }

    override fun getView() = this

    companion object {
        private const val HIDDEN_VISIBILITY = View.GONE
    }

    /**
     * The ratio is cut, not rounded, to two decimals, e.g. 2400/1080 = 2.222 gives 2.22 and type
     * 1, 2340/1080 = 2.1666 gives 2.16 and type 2, and 1920/1080 = 1.7777 gives 1.77 and type 3.
     */
    private fun getCoverTypeForScreen(): Int {
        val proportion =
            BigDecimal((screenHeight.toFloat() / screenWidth).toString())
                .setScale(2, RoundingMode.DOWN).toFloat()

        ShareLogger.d("getCoverTypeForScreen , screenHeight:$screenHeight ,screenWidth:$screenWidth")
        ShareLogger.d("getCoverTypeForScreen , diff:$proportion")

        // Cover size chosen by the screen's height/width ratio: 1 = big, 2 = mid, 3 = small
        return if (proportion > 2.16) {
            1
        } else if (proportion <= 1.77) {
            3
        } else {
            2
        }
    }

    private fun generateScreenPoster(dataBody: DailySignBody) {
        val coverType = getCoverTypeForScreen()
        var coverMd5: String?
        var coverUrl: String?

        when (coverType) {
            1 -> {
                coverMd5 = dataBody.bootImgBigMd5
                coverUrl = dataBody.bootImgBig
            }

            2 -> {
                coverMd5 = dataBody.bootImgMidMd5
                coverUrl = dataBody.bootImgMid
            }

            else -> {
                coverMd5 = dataBody.bootImgSmallMd5
                coverUrl = dataBody.bootImgSmall
            }
        }
        ShareLogger.d("generateScreenPoster ,type :$coverType , coverUrl:$coverUrl")

        coroutineScope.launch {
            // If the chosen size has no URL, the non-null assertion throws and the exception
            // handler reports it, so the view stays invisible.
            val coverImage = getCoverImageBitmap(coverUrl!!, coverMd5)
            ShareLogger.d("getCoverImageBitmap ,bitmap.width:${coverImage.width} ,bitmap.height:${coverImage.height}")
            // Sizes the cover view to the bitmap's own aspect ratio before showing it.
            DialogHelper.setDimensionRatio(
                binding.ivCover,
                coverImage.width,
                coverImage.height,
            )
            binding.ivCover.setImageBitmap(coverImage)

            binding.vSpace.visibility = if (dataBody.userInfo == null) HIDDEN_VISIBILITY else View.VISIBLE

            binding.llRepresentative.visibility = if (dataBody.userInfo == null) HIDDEN_VISIBILITY else View.VISIBLE
            binding.tvRepresentativeName.text = dataBody.userInfo?.nickname
            // Placeholder stays when there is no picture URL, and until the download finishes
            // otherwise.
            binding.ivRepresentative.setImageResource(R.drawable.o2)
            val pic = dataBody.userInfo?.pic
            if (pic != null) {
                val avatar =
                    withContext(Dispatchers.IO) {
                        GlideHelper
                            .getRequestManager(AppUtils.getApp())
                            .asBitmap()
                            .load(pic)
                            .submit()
                            .get()
                    }

                // The second argument is 10dp converted to pixels for this context.
                val roundBitmap = BitmapUtils.toRoundedBitmap(avatar as Bitmap, DensityUtils.dpToPx(10f, context))
                binding.ivRepresentative.setImageBitmap(roundBitmap)
            }

            // All abstract rows are hidden first so that regenerating with a shorter list leaves
            // no old rows showing.
            binding.tvFirst.visibility = HIDDEN_VISIBILITY
            binding.vFirstLine.visibility = HIDDEN_VISIBILITY
            binding.tvSecond.visibility = HIDDEN_VISIBILITY
            binding.vSecondLine.visibility = HIDDEN_VISIBILITY
            binding.tvThird.visibility = HIDDEN_VISIBILITY
            if (dataBody.shareBtnColor != null) {
                // parseColor throws on a string it cannot read, which ends this launch through the
                // exception handler.
                val colorInt = Color.parseColor(dataBody.shareBtnColor)
                val colorStateList = ColorStateList.valueOf(colorInt)
                binding.ivShare.imageTintList = colorStateList
            }

            val abstractInfo = dataBody.abstractInfo
            if (!abstractInfo.isNullOrEmpty()) {
                if (dataBody.abstractInfoColor != null) {
                    val colorInt = Color.parseColor(dataBody.abstractInfoColor)
                    val colorStateList = ColorStateList.valueOf(colorInt)
                    binding.tvFirst.setTextColor(colorInt)
                    binding.tvSecond.setTextColor(colorInt)
                    binding.tvThird.setTextColor(colorInt)
                    binding.vFirstLine.backgroundTintList = colorStateList.withAlpha(190) // 75% 透明度
                    binding.vSecondLine.backgroundTintList = colorStateList.withAlpha(190)
                }
                binding.tvFirst.visibility = View.VISIBLE
                // At most three entries are shown; each divider appears only when the row below it
                // is shown.
                binding.tvFirst.text = StringUtils.addLineBreaks(abstractInfo[0])
                if (abstractInfo.size > 1) {
                    binding.vFirstLine.visibility = View.VISIBLE
                    binding.tvSecond.visibility = View.VISIBLE
                    binding.tvSecond.text = StringUtils.addLineBreaks(abstractInfo[1])
                }
                if (abstractInfo.size > 2) {
                    binding.vSecondLine.visibility = View.VISIBLE
                    binding.tvThird.visibility = View.VISIBLE
                    binding.tvThird.text = StringUtils.addLineBreaks(abstractInfo[2])
                }
            }

            val info = dataBody.dateInfo
            if (info != null) {
                binding.tvYearMonth.text = "${info.year}/${info.month}"
                binding.tvDay.text = info.day
                binding.tvWeek.text = info.week
            }
            // Reached only if every step above succeeded.
            binding.root.visibility = View.VISIBLE

            // Called once the poster is visible.
            sharePosterListener?.resetCountdown()
        }
    }

    /**
     * Receives uncaught exceptions from coroutines in coroutineScope, forwards them to the
     * listener and logs them.
     */
    private class PosterExceptionHandler(
        private val view: DailySignView,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            view.sharePosterListener?.onError(exception)
            ShareLogger.e("coroutineExceptionHandler ,type :$exception")
        }
    }

    /**
     * Always overwrites, so a cached file whose MD5 did not match is replaced.
     */
    private class AlwaysAcceptCallback : FileUtils.Callback {
        override fun shouldOverwrite(): Boolean = true
    }

    /**
     * Reuses the cached file only when it exists, an MD5 is given, and the value computed from the
     * file equals it; in every other case it downloads through Glide, copies the result into the
     * cache, and decodes Glide's file.
     */
    private suspend fun getCoverImageBitmap(
        coverUrl: String,
        coverMd5: String?,
    ): Bitmap =
        withContext(Dispatchers.IO) {
            // The name is hashCode as a decimal string, so it may begin with a minus sign.
            val coverFile = File(posterCacheDir, coverUrl.hashCode().toString())
            // Without an MD5 the cached file is never used and the cover is fetched again.
            if (coverFile.exists() && !coverMd5.isNullOrEmpty()) {
                val imageMd5 = Md5Utils.md5(FileNameUtils.md5(coverFile))
                if (imageMd5 != coverMd5) {
                    ShareLogger.d("getCoverImageBitmap, imageMd5 :$imageMd5, coverMd5:$coverMd5 , coverUrl:$coverUrl")
                } else {
                    return@withContext BitmapFactory.decodeFile(coverFile.absolutePath)
                }
            }
            val image =
                GlideHelper
                    .getRequestManager(AppUtils.getApp())
                    .asFile()
                    .load(coverUrl)
                    .submit()
                    .get()
            FileUtils.copyFile(image, coverFile, AlwaysAcceptCallback())
            BitmapFactory.decodeFile(image.absolutePath)
        }

    private fun tryGeneratePoster(body: DailySignBody) {
        // No measured size yet; onSizeChanged will call again once it has one.
        if (screenHeight == 0 || screenWidth == 0) return
        generateScreenPoster(body)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // If only one dimension was zero, both are overwritten here, and the body is retried.
        if (screenHeight == 0 || screenWidth == 0) {
            screenHeight = h
            screenWidth = w
            dailySignBody?.let {
                tryGeneratePoster(it)
            }
        }
    }
}
