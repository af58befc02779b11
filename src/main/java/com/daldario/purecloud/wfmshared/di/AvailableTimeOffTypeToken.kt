/*
 * Type token for the available-time-off repository interface, matching the binding's generic key.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository
import unnamed.TypeToken as TypeReference

internal class AvailableTimeOffTypeToken : TypeReference<IAvailableTimeOffRepository>()
