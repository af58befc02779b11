package com.daldario.purecloud.wfmandroid.destinations.tradereview

import unnamed.ReviewModel
import unnamed.TypeToken

/** Type token for [ReviewModel]. */
class ReviewModelTypeToken : TypeToken<ReviewModel>()
