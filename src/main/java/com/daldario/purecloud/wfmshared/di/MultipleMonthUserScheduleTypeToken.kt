/*
 * Type token for the multi-month schedule repository interface, matching its binding key.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IMultipleMonthUserScheduleRepository
import unnamed.TypeToken as TypeReference

internal class MultipleMonthUserScheduleTypeToken : TypeReference<IMultipleMonthUserScheduleRepository>()
