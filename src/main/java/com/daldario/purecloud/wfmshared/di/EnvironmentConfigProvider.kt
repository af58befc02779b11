/*
 * Builds a Kodein singleton binding for d_2.c_2, taking scope and context settings from the
 * wrapped DI builder.
 */
package com.daldario.purecloud.wfmshared.di

import g.a.a.b.c.d_2
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic

/**
 * Creates the singleton binding for the configuration object.
 */
internal class EnvironmentConfigProvider(private val receiver: DI.Builder) : () -> DIBinding<*, *, d_2.c_2> {
	override fun invoke(): DIBinding<*, *, d_2.c_2> = with(receiver) {
		// environmentConfigFactory is the creator, called once when the value is first requested.
		Singleton(
			scope,
			contextType,
			explicitContext,
			generic<d_2.c_2>(),
			null,
			true,
			environmentConfigFactory
		)
	}
}
