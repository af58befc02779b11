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

    @Suppress("UNCHECKED_CAST")
    fun maxValueProvider(): () -> Float = maxValue as () -> Float

    /**
     * Calls both providers each time, so it shows current values. Each provider must return a
     * Number.
     */
    override fun toString(): String =
        StringBuilder("ScrollAxisRange(value=")
            .append(((value as () -> Any?).invoke() as Number).toFloat())
            .append(", maxValue=")
            .append(((maxValue as () -> Any?).invoke() as Number).toFloat())
            .append(", reverseScrolling=")
            .append(reverseScrolling)
            .append(')')
            .toString()
}
