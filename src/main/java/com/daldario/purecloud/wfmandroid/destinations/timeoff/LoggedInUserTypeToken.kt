/*
 * Subclasses TypeToken with LoggedInUserContainer as its type argument.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.LoggedInUserContainer
import unnamed.TypeToken

class LoggedInUserTypeToken : TypeToken<LoggedInUserContainer>()
