package unnamed

/**
 * Captures the full generic type, DiContext<LoggedInUserContainer>, including its argument.
 */
class ViewModelProviderTypeToken : TypeCapture<DiContext<LoggedInUserContainer>>()
