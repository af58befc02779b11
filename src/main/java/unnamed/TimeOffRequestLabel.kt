package unnamed

/** What the time-off request store tells its screen once; the screen's presenter handles each TorCreateEvent. */
typealias TimeOffRequestLabel = TorCreateEvent
