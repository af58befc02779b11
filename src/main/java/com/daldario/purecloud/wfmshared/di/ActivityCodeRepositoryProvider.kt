/*
 * Builds a Kodein singleton binding that serves IActivityCodeRepository as an
 * ActivityCodeRepository, taking scope and context settings from the wrapped DI builder.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.data.repositories.ActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.type.generic

/**
 * Creates the singleton binding for the activity code repository.
 */
internal class ActivityCodeRepositoryProvider(private val receiver: DI.Builder) :
	() -> DIBinding<*, *, IActivityCodeRepository> {
	override fun invoke(): DIBinding<*, *, IActivityCodeRepository> = with(receiver) {
		Singleton(
			scope,
			contextType,
			explicitContext,
			generic<IActivityCodeRepository>(),
			null,
			true
		) {
			// Runs once, on first retrieval; both instance() calls resolve dependencies from the
			// container by the constructor's parameter types.
			ActivityCodeRepository(instance(), instance(), cacheTimeOut, null)
		}
	}
}
