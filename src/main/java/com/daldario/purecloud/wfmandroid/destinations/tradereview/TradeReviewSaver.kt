package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.Clock2
import unnamed.TypeToken

/**
 * All behavior comes from TypeToken specialized to Clock2.
 */
class TradeReviewSaver : TypeToken<Clock2>()
