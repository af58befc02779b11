package unnamed

import org.kodein.di.DIContext

/**
 * Binds TypeCapture to DIContext<LoggedInUserContainer>, kept as its generic superclass argument.
 */
class TypedSlotLoggedInUser : TypeCapture<DIContext<LoggedInUserContainer>>()
