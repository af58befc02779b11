package com.daldario.purecloud.wfmshared.util.resources

/**
 * Used to seperate different types of
 * hexadecimal description for colors
 */
enum class ColorDescSourceType {
    /**
     * INVALID covers input that fits none of the three hex layouts.
     */
    RGB, RRGGBB, AARRGGBB, INVALID
}
