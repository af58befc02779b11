/*
 * Subclasses TypeToken with DetailsStateHolder as its type argument.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import unnamed.DetailsStateHolder
import unnamed.TypeToken

class DetailsStateTypeToken : TypeToken<DetailsStateHolder>()
