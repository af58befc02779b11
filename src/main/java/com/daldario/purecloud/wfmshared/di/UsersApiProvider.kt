package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.UsersApi
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.type.generic

/**
 * Creates the singleton binding for a factory of users API clients built on the current API URL.
 */
internal class UsersApiProvider(private val receiver: DI.Builder) : () -> DIBinding<*, *, () -> UsersApi> {
	override fun invoke(): DIBinding<*, *, () -> UsersApi> = with(receiver) {
		// true synchronizes creation, so concurrent first lookups share a single factory.
		Singleton(
			scope,
			contextType,
			explicitContext,
			generic<() -> UsersApi>(),
			null,
			true
		) {
			// instance() arguments are resolved by parameter type, so matching bindings must be
			// registered here.
			usingApiUrl { UsersApi(it, instance(), instance()) }
		}
	}
}
