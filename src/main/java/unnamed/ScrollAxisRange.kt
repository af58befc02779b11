/*
 * Describes a scroll axis by two float providers read on demand plus a reverse-scrolling flag, so
 * readers always see the current value and maximum without needing a new object.
 */
package unnamed

class ScrollAxisRange(
    value: () -> Float,
    maxValue: () -> Float,
    @JvmField val reverseScrolling: Boolean
) {
    @JvmField
    val value: () -> Float = value

    @JvmField
    val maxValue: () -> Float = maxValue

    fun maxValueProvider(): () -> Float = maxValue

    /**
     * Calls both providers each time, so it shows current values.
     */
    override fun toString(): String =
        StringBuilder("ScrollAxisRange(value=")
            .append(value())
            .append(", maxValue=")
            .append(maxValue())
            .append(", reverseScrolling=")
            .append(reverseScrolling)
            .append(')')
            .toString()
}
