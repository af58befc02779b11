/*
 * Type token for the time-off request repository interface, matching its binding's generic key.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository
import unnamed.TypeToken as TypeReference

internal class TimeOffRequestRepositoryTypeToken : TypeReference<ITimeOffRequestRepository>()
