package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Both providers must be Lambda instances, or construction throws ClassCastException.
 */
class ScrollAxisRange(
    value: ValueProvider<Float>,
    maxValue: ValueProvider<Float>,
    @JvmField val reverseScrolling: Boolean
) {
    @JvmField
    val value: Lambda<*> = value as Lambda<*>

    @JvmField
    val maxValue: Lambda<*> = maxValue as Lambda<*>

    @Suppress("UNCHECKED_CAST")
    fun maxValueProvider(): ValueProvider<Float> = maxValue as ValueProvider<Float>

    /**
     * Calls both providers each time, so it shows current values. Each provider must return a
     * Number.
     */
    override fun toString(): String =
        StringBuilder("ScrollAxisRange(value=")
            .append(((value as ValueProvider<*>).provide() as Number).toFloat())
            .append(", maxValue=")
            .append(((maxValue as ValueProvider<*>).provide() as Number).toFloat())
            .append(", reverseScrolling=")
            .append(reverseScrolling)
            .append(')')
            .toString()
}
