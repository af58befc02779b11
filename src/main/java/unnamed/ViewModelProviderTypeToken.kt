package unnamed

import org.kodein.di.DIContext

/**
 * Captures the full generic type, DIContext<LoggedInUserContainer>, including its argument.
 */
class ViewModelProviderTypeToken : TypeToken<DIContext<LoggedInUserContainer>>()
