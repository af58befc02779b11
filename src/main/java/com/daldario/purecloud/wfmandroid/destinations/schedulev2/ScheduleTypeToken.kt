/*
 * Concrete TypeToken subclass bound to ScheduleContract, with no members of its own.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.ScheduleContract
import unnamed.TypeToken

class ScheduleTypeToken : TypeToken<ScheduleContract>()
