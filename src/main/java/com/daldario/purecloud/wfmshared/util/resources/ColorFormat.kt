package com.daldario.purecloud.wfmshared.util.resources

private val hexDigits = Regex("[0-9A-F]*")

internal val String.colorDescSourceType: ColorDescSourceType
    get() = when {
        !matches(hexDigits) -> ColorDescSourceType.INVALID
        length == 3 -> ColorDescSourceType.RGB
        length == 6 -> ColorDescSourceType.RRGGBB
        length == 8 -> ColorDescSourceType.AARRGGBB
        else -> ColorDescSourceType.INVALID
    }

/**
 * Normalizes 'RGB', 'RRGGBB' or 'AARRGGBB', with or without a leading '#', to upper-case
 * 'AARRGGBB'; a missing alpha is opaque. Anything else throws IllegalArgumentException.
 */
internal fun formatToAARRGGBB(hexColor: String): String {
    val hex = hexColor.removePrefix("#").uppercase()
    return when (hex.colorDescSourceType) {
        ColorDescSourceType.RGB -> "FF" + hex.map { "$it$it" }.joinToString("")
        ColorDescSourceType.RRGGBB -> "FF$hex"
        ColorDescSourceType.AARRGGBB -> hex
        ColorDescSourceType.INVALID -> throw IllegalArgumentException("Invalid hex color: $hexColor")
    }
}
