package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.type.generic

/**
 * Creates the singleton binding for a factory of workforce management API clients built on the current API URL.
 */
internal class WorkforceManagementApiProvider(private val receiver: DI.Builder) :
	() -> DIBinding<*, *, () -> WorkforceManagementApi> {
	override fun invoke(): DIBinding<*, *, () -> WorkforceManagementApi> = with(receiver) {
		// Only the factory is cached; whether clients are shared depends on what usingApiUrl
		// returns, which this binding does not control.
		Singleton(
			scope,
			contextType,
			explicitContext,
			generic<() -> WorkforceManagementApi>(),
			null,
			true
		) {
			// Both instance() lookups resolve by the client constructor's parameter types and need
			// matching bindings here.
			usingApiUrl { WorkforceManagementApi(it, instance(), instance()) }
		}
	}
}
