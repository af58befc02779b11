package unnamed

/**
 * A colour resource of the app, resolved against a context when it is shown.
 */
data class TypedResource(val resId: Int)
