/*
 * Type token for the activity-code repository interface used by the single-month schedule.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import unnamed.TypeToken as TypeReference

internal class UserScheduleActivityCodeTypeToken : TypeReference<IActivityCodeRepository>()
