/*
 * Turns a DI.Builder into a singleton binding for the use case that maps a
 * MultipleMonthScheduleRequest to shifts grouped by YearMonth, built by
 * GetMultipleMonthScheduleUseCase over IMultipleMonthUserScheduleRepository.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.MultipleMonthScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IMultipleMonthUserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.usecases.GetMultipleMonthScheduleUseCase
import com.soywiz.klock.YearMonth
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class MultipleMonthScheduleUseCaseBinding(private val receiver: DI.Builder) : () -> DIBinding<*, *, UseCase<MultipleMonthScheduleRequest, Map<YearMonth, List<Shift>>>>{
    override fun invoke(): DIBinding<*, *, UseCase<MultipleMonthScheduleRequest, Map<YearMonth, List<Shift>>>> {
        // The nested Map and List type arguments are part of the key, so a request typed with only
        // the outer use case parameters will not match; true synchronizes the single creation.
        return Singleton(receiver.scope, receiver.contextType, receiver.explicitContext, generic<UseCase<in MultipleMonthScheduleRequest, out Map<YearMonth, List<Shift>>>>(), null, true, {
            // The repository is fetched untagged from the container the first time the singleton
            // is built, and retrieval fails if it is unbound then.
            GetMultipleMonthScheduleUseCase(directDI.Instance(generic<IMultipleMonthUserScheduleRepository>(), null))
        })
    }
}
