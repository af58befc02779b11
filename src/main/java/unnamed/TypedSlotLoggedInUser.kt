package unnamed

import org.kodein.di.DIContext

/**
 * Binds TypeToken to DIContext<LoggedInUserContainer>, kept as its generic superclass argument.
 */
class TypedSlotLoggedInUser : TypeToken<DIContext<LoggedInUserContainer>>()
