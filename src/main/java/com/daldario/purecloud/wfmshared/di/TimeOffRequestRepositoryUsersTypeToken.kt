/*
 * Type token for the users repository interface, which only the time-off request creator resolves.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import unnamed.TypeToken as TypeReference

internal class TimeOffRequestRepositoryUsersTypeToken : TypeReference<IUsersRepository>()
