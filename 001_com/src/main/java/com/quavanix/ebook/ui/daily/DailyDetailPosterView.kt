/*
 * Lays out a daily sign poster from a DailySignBody: it inflates a fixed layout, fills in the
 * date, cover image, user info and up to three abstract rows, and scales the root to fit the view.
 * Rendering runs in a main-thread coroutine and starts from either the body setter or
 * onSizeChanged, once a body and a nonzero size are both known. Each render also produces a poster
 * file through createPoster and keeps it in dailyPosterFile. Anything thrown inside the coroutine
 * reaches the ExceptionLogger handler, which only logs it.
 */
package com.quavanix.ebook.ui.daily

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quavanix.ebook.R
import com.quavanix.ebook.body.DailySignBody
import com.quavanix.ebook.databinding.LayoutDailyDetailPosterBinding
import app.model.DownloadResult
import com.quavanix.ebook.share.poster.createPoster
import com.quavanix.ebook.util.ui.BitmapUtils
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import log.Logger
import app.util.StringUtils

class DailyDetailPosterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {


    /**
     * Errors from renderPoster's coroutines, including a failed createPoster result, land here.
     * The SupervisorJob keeps one failed render from cancelling the scope, so later renders still
     * run.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger(
        CoroutineExceptionHandler
    )

    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob() + exceptionHandler)
    }

    private val binding: LayoutDailyDetailPosterBinding

    /**
     * Size from the last onSizeChanged. Both stay 0 until the first layout, and the body setter
     * checks them to decide whether it can render yet.
     */
    private var width: Int = 0
    private var height: Int = 0

    /**
     * Design size of the poster layout. The view size is compared against it to pick the scale
     * factor.
     */
    private val posterWidth = 852

    private val posterHeight = 1746

    private var pendingRender: Boolean = false

    /**
     * Poster file from the latest successful createPoster call. It stays null until a render gets
     * that far.
     */
    var dailyPosterFile: File? = null

    var body: DailySignBody? = null
        set(value) {
            field = value

            // Scaling needs the view size, so before the first onSizeChanged the body is only
            // stored and rendered later from onSizeChanged.
            if (width != 0 && height != 0) {
                renderPoster()
            }
        }

    /**
     * Records the new size and renders again so the scale matches it. With no body yet,
     * renderPoster returns at once.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        this.width = w
        this.height = h

        if (pendingRender) {
            renderPoster()
        }
        renderPoster()
    }

    init {
        binding = LayoutDailyDetailPosterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.isVisible = true
    }

    /**
     * Returns without work when body is null. Otherwise every call launches a fresh coroutine, and
     * earlier ones are not cancelled.
     */
    private fun renderPoster() {
        pendingRender = true

        if (body == null) {
            return
        }

        coroutineScope.launch {
            val downloadResult = createPoster(body = body!!)

            // Throwing here ends this render before any view is changed; the scope's handler logs
            // the error.
            if (downloadResult is DownloadResult.DownloadError) {
                throw downloadResult.error
            }

            dailyPosterFile = (downloadResult as DownloadResult.DownloadSuccess).file as File

            body?.dateInfo?.let {
                binding.tvYearMonth.text = "${it.year}/${it.month}"
                binding.tvDay.text = it.day
                binding.tvWeek.text = it.week
            }

            // Reset the scale so the factor from a previous render does not carry into this one.
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f

            Logger.info("posterWidth :$posterWidth , posterHeight:$posterHeight , width:$width , height$height")

            if (posterWidth > width || posterHeight > height) {
                // 把海报缩放至可见大小
                val offsetX = width * 1.0f / posterWidth
                val offsetY = height * 1.0f / posterHeight
                Logger.info("offsetX :$offsetX , offsetY:$offsetY")
                // Whichever branch runs, the result is the smaller ratio, because at least one
                // ratio is below 1. For example, a 1000×873 view gives offsetX≈1.17 and
                // offsetY=0.5, so the scale is 0.5.
                var offset = if (offsetX > 1) {
                    offsetY
                } else {
                    if (offsetY > 1) {
                        offsetX
                    } else {
                        offsetX.coerceAtMost(offsetY)
                    }
                }
                // The pivot is centred vertically only when the view is wider than the poster;
                // otherwise the poster shrinks toward its top edge. Horizontally it is always
                // centred.
                if (offsetX > 1) {
                    binding.root.pivotY = posterHeight / 2f
                } else {
                    binding.root.pivotY = 0f
                }
                binding.root.pivotX = posterWidth / 2f

                binding.root.scaleX = offset
                binding.root.scaleY = offset
            } else {
                // Upscales only when the view exceeds the poster in both dimensions. For example,
                // 1704×2619 gives ratios 2.0 and 1.5, so the scale is 1.5. A view equal to the
                // poster in one dimension is left unscaled.
                if (width > posterWidth && height > posterHeight) {
                    // 把海报缩放至可见大小
                    val offsetX = width * 1.0f / posterWidth
                    val offsetY = height * 1.0f / posterHeight
                    Logger.info("offsetX :$offsetX , offsetY:$offsetY")
                    val offset = offsetX.coerceAtMost(offsetY)
                    Logger.info("offset :$offset")
                    binding.root.scaleX = offset
                    binding.root.scaleY = offset
                }
            }

            // Hides every abstract row so that a shorter list from a new body leaves no rows from
            // the previous one. Later steps show only as many rows as there are entries.
            binding.tvFirst.visibility = View.GONE
            binding.vFirstLine.visibility = View.GONE
            binding.tvSecond.visibility = View.GONE
            binding.vSecondLine.visibility = View.GONE
            binding.tvThird.visibility = View.GONE

            // The cover stays FIT_XY while the boot image loads and switches to CENTER_CROP once
            // the bitmap is set.
            binding.ivCover.scaleType = ImageView.ScaleType.FIT_XY

            // Suspends on the IO dispatcher, then resumes on Main for the view updates below.
            val bootImgMid = BootImageLoader.load(body!!)

            binding.ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivCover.setImageBitmap(bootImgMid)

            binding.vSpace.isVisible = body!!.userInfo != null
            binding.llUser.isVisible = body!!.userInfo != null

            body!!.userInfo.let {
                binding.tvName.text = it?.nickname
            }

            // A placeholder avatar is set first and stays when userInfo or its pic is null.
            binding.ivAuthor.setImageResource(R.drawable.o2)
            // 作者头像
            if (body!!.userInfo?.pic != null) {
                val pic =  AuthorAvatarLoader.load(body!!.userInfo?.pic!!)

                val rounded = BitmapUtils.roundBitmapWithBorder(
                    pic,
                    ContextCompat.getColor(context, R.color.o),
                    20f,
                    6f
                )
                binding.ivAuthor.setImageBitmap(rounded)
            }

            val abstractInfo = body!!.abstractInfo
            if (!abstractInfo.isNullOrEmpty()) {
                // Color.parseColor throws on a malformed string, which ends the rest of this
                // render through the exception handler. A null color keeps the layout's default
                // colours.
                val colorInt = body!!.abstractInfoColor?.let { Color.parseColor(it) }

                if (colorInt != null) {
                    val colorStateList = ColorStateList.valueOf(colorInt)
                    binding.tvFirst.setTextColor(colorInt)
                    binding.tvSecond.setTextColor(colorInt)
                    binding.tvThird.setTextColor(colorInt)
                    // The divider lines use the same colour at alpha 60 out of 255.
                    binding.vFirstLine.backgroundTintList = colorStateList.withAlpha(60)
                    binding.vSecondLine.backgroundTintList = colorStateList.withAlpha(60)
                }

                binding.tvFirst.visibility = View.VISIBLE
                // One row per entry, up to three. One entry shows tvFirst, two add the first
                // divider and tvSecond, and three or more add the second divider and tvThird. Any
                // further entries are ignored.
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
        }
    }

}
