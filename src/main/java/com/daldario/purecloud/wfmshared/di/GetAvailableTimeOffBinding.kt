/*
 * Supplies a Kodein singleton binding for GetAvailableTimeOffUseCase, exposed as a UseCase from
 * AvailableTimeOffEntityRequest to AvailableTimeOff values keyed by klock Date.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.purecloud.wfmshared.domain.usecases.GetAvailableTimeOffUseCase
import com.soywiz.klock.Date
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.di.singleton

internal class GetAvailableTimeOffBinding(
    private val builder: DI.Builder
) : () -> Singleton<*, UseCase<AvailableTimeOffEntityRequest, Map<Date, AvailableTimeOff>>> {

    /**
     * The declared return type makes the singleton's type parameter the UseCase interface rather
     * than the concrete use case class.
     */
    override fun invoke(): Singleton<*, UseCase<AvailableTimeOffEntityRequest, Map<Date, AvailableTimeOff>>> = builder.singleton {
        // Each instance() call is resolved by its constructor parameter's type, so each needs a
        // matching binding in the container.
        GetAvailableTimeOffUseCase(
            instance(),
            instance()
        )
    }
}
