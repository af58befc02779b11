package unnamed

/** The repositories wrap enum values they send by this name. */
typealias EnumValue<T> = TypedValue<T>
