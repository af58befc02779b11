/*
 * Type token for the activity-code repository interface, as used by the multi-month schedule.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import unnamed.TypeToken as TypeReference

/**
 * Same type as the other activity-code tokens, so all name one binding key.
 */
internal class MultipleMonthUserScheduleActivityCodeTypeToken : TypeReference<IActivityCodeRepository>()
