package unnamed

/** The app-wide background scope under the name the time-off view models use. */
typealias GlobalBackgroundScope = BackgroundScope
