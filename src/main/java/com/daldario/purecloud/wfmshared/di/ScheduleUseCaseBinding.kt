package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.ScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.usecases.GetScheduleUseCase
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class ScheduleUseCaseBinding(private val receiver: DI.b_2) : () -> f_2<*, *, UseCase<ScheduleRequest, List<Shift>>> {
    override fun invoke(): f_2<*, *, UseCase<ScheduleRequest, List<Shift>>> {
        // The List<Shift> argument is part of the key, so a request for another output type misses
        // this binding. IUserScheduleRepository is resolved inside the lambda, so it must be bound
        // before the use case is first retrieved.
        return Singleton(receiver.c(), receiver.b(), receiver.l(), c_2(r.e(object : o_2<UseCase<in ScheduleRequest, out List<Shift>>>() {}.superType), UseCase::class.java), null, true, { singleton ->
            GetScheduleUseCase(singleton.c().b(c_2(r.e(object : o_2<IUserScheduleRepository>() {}.superType), IUserScheduleRepository::class.java), null))
        })
    }
}
