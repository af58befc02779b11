package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.LoggedInUserContainer
import unnamed.TypeToken

/**
 * Subclassing keeps LoggedInUserContainer as a type argument readable at runtime.
 */
class ShiftTypeToken : TypeToken<LoggedInUserContainer>()
