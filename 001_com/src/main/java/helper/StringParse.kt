package helper

/**
 * Reads a number written as text (for example a DecimalFormat result); 0 when the text is not one.
 */
fun String?.parse(): Float = this?.trim()?.toFloatOrNull() ?: 0f
