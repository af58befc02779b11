package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.TradeReviewPresenter
import unnamed.TypeToken

/** Type token for [TradeReviewPresenter]. */
class PresenterTypeToken : TypeToken<TradeReviewPresenter>()
