package com.daldario.purecloud.wfmshared.util.resources

/**
 * Color descriptor used as a source for a specific instance of a color used throughout the app
 *
 * @param hexColor  color hex string such as: 'RGB', 'RRGGBB' or 'AARRGGBB' or hex preceeded by '#'
 */
class ColorDesc(hexColor: String) {

    internal val aarrggbb: String

    init {
        this.aarrggbb = formatToAARRGGBB(hexColor)
    }

    /**
     * Equality and hash use only the normalized aarrggbb string, so inputs in different formats
     * that normalize alike compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else !(other == null || javaClass != other.javaClass) && aarrggbb == (other as ColorDesc).aarrggbb
    }

    override fun hashCode(): Int {
        return aarrggbb.hashCode()
    }
}
