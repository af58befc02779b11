package unnamed

/** The shift trade repository names the create-trade body by this name. */
typealias AddShiftTradeBody = ShiftTradeRequest
