package unnamed

/** The shift trade repository names the search body by this name. */
typealias SearchShiftTradesBody = ShiftTradeSearchRequest
