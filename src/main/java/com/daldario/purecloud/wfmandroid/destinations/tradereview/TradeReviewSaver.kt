package com.daldario.purecloud.wfmandroid.destinations.tradereview

import kotlinx.datetime.Clock
import unnamed.TypeToken

/**
 * All behavior comes from TypeToken specialized to Clock.
 */
class TradeReviewSaver : TypeToken<Clock>()
