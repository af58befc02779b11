package unnamed

/**
 * Binds TypeCapture to DiContext<LoggedInUserContainer>, kept as its generic superclass argument.
 */
class TypedSlotLoggedInUser : TypeCapture<DiContext<LoggedInUserContainer>>()
