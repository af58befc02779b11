package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.UtilitiesApi
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.type.generic

/**
 * Creates the singleton binding for a factory of utilities API clients built on the current API URL.
 */
internal class UtilitiesApiProvider(private val receiver: DI.Builder) : () -> DIBinding<*, *, () -> UtilitiesApi> {
	override fun invoke(): DIBinding<*, *, () -> UtilitiesApi> = with(receiver) {
		// null keeps the default reference holder; true makes creation synchronized, so one
		// factory is built.
		Singleton(
			scope,
			contextType,
			explicitContext,
			generic<() -> UtilitiesApi>(),
			null,
			true
		) {
			// Both instance() arguments are looked up by parameter type and need matching bindings
			// here.
			usingApiUrl { UtilitiesApi(it, instance(), instance()) }
		}
	}
}
