/*
 * Type token for the single-month schedule repository interface, matching its binding key.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import unnamed.TypeToken as TypeReference

internal class UserScheduleTypeToken : TypeReference<IUserScheduleRepository>()
