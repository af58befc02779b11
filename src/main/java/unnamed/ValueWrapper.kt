package unnamed

/** A value together with the range it may take. */
data class ValueWrapper<T : Comparable<T>>(@JvmField val value: T, @JvmField val range: ClosedRange<T>)
