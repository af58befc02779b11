package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.Clock2
import unnamed.NL0

/**
 * All behavior comes from NL0 specialized to Clock2.
 */
class TradeReviewSaver : NL0<Clock2>()
