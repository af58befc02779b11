package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository
import org.kodein.type.TypeReference

/**
 * Subclassing exposes ITimeOffRequestRepository through superType for the binding's type token.
 */
internal class TimeOffRequestRepositoryTypeToken : TypeReference<ITimeOffRequestRepository>()
