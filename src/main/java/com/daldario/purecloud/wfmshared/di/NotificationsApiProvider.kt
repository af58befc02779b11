package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.NotificationsApi
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.type.generic

/**
 * Creates the singleton binding for a factory of notifications API clients built on the current API URL.
 */
internal class NotificationsApiProvider(private val receiver: DI.Builder) :
	() -> DIBinding<*, *, () -> NotificationsApi> {
	override fun invoke(): DIBinding<*, *, () -> NotificationsApi> = with(receiver) {
		// The singleton held here is the factory function, not a client, so every caller shares
		// one factory.
		Singleton(
			scope,
			contextType,
			explicitContext,
			generic<() -> NotificationsApi>(),
			null,
			true
		) {
			// The two instance() arguments are resolved from this container by parameter type when
			// the lambda runs.
			usingApiUrl { NotificationsApi(it, instance(), instance()) }
		}
	}
}
