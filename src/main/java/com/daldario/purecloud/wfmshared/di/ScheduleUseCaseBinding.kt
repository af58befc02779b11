/*
 * Turns a DI.Builder into a singleton binding for the use case that turns a ScheduleRequest into a
 * list of shifts, built by GetScheduleUseCase over IUserScheduleRepository.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.ScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.usecases.GetScheduleUseCase
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class ScheduleUseCaseBinding(private val receiver: DI.Builder) : () -> DIBinding<*, *, UseCase<ScheduleRequest, List<Shift>>> {
    override fun invoke(): DIBinding<*, *, UseCase<ScheduleRequest, List<Shift>>> {
        // Uses the builder's scope, context type and explicit context; null keeps the default
        // reference maker and true makes creation synchronized.
        return Singleton(receiver.scope, receiver.contextType, receiver.explicitContext, generic<UseCase<in ScheduleRequest, out List<Shift>>>(), null, true, {
            // This repository type is also resolved by the schedules cache invalidation binding,
            // so both use cases get whatever instance its binding supplies.
            GetScheduleUseCase(directDI.Instance(generic<IUserScheduleRepository>(), null))
        })
    }
}
