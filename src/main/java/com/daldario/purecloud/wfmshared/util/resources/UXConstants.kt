/*
 * Groups shared integer layout sizes, with defaults, inside nested immutable data classes.
 */
package com.daldario.purecloud.wfmshared.util.resources

data class UXConstants(
    val dimensions: Dimensions = Dimensions()
) {

    /**
     * defaultItemHeight copies minimumTouchHeight unless passed, so Dimensions(minimumTouchHeight
     * = 48) gives an item height of 48.
     */
    data class Dimensions(
        val minimumTouchHeight: Int = 44,

        val defaultPadding: Int = 8,

        val defaultButtonCornerRadius: Int = 8,

        val toggleButtonCornerRadius: Int = 4,

        val defaultItemHeight: Int = minimumTouchHeight,

        val listItemBottomProgressBarHeight: Int = 4,

        val listItemSmallIconHeight: Int = 12
    )

}
