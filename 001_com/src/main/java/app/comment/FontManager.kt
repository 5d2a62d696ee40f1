package app.comment

import android.graphics.Typeface
import app.AppContext
import config.AppConfig

/**
 * The reading font the user picked (an asset under fonts/, or the system font): the typefaces the
 * screens set on their titles and tabs; at first the one the settings kept.
 */
object FontManager {
    private var fontPath: String? = AppConfig.getFontPath()
    private var normal: Typeface? = null
    private var bold: Typeface? = null

    /** Uses the font at this asset path; a path that is not an asset means the system font. */
    @JvmStatic
    fun replaceFont(path: String?) {
        fontPath = path
        normal = null
        bold = null
    }

    @JvmStatic
    fun getNormalTypeface(): Typeface {
        return normal ?: load(fontPath, Typeface.NORMAL).also { normal = it }
    }

    @JvmStatic
    fun getBoldTypeface(): Typeface {
        return bold ?: load(fontPath?.replace("_normal", "_bold"), Typeface.BOLD).also { bold = it }
    }

    private fun load(path: String?, style: Int): Typeface {
        val fromAsset = path?.let {
            try {
                Typeface.createFromAsset(AppContext.getContext().assets, it)
            } catch (e: RuntimeException) {
                null
            }
        }
        return Typeface.create(fromAsset ?: Typeface.DEFAULT, style)
    }
}
