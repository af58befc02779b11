package unnamed

/** One entry of a spinner: the value it stands for and the label shown, which is also its toString. */
data class SpinnerItem<T>(val first: T, val second: String) {
    override fun toString(): String = second
}
