package unnamed

/** A user of the management unit who takes part in shift trading. */
typealias UserTrades = UserInfo
