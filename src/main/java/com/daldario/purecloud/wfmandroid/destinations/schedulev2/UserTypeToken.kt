package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.DateTimeSource
import unnamed.TypeToken

/**
 * Subclassing keeps DateTimeSource as a type argument readable at runtime.
 */
class UserTypeToken : TypeToken<DateTimeSource>()
