package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.MultipleMonthScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IMultipleMonthUserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.usecases.GetMultipleMonthScheduleUseCase
import com.soywiz.klock.YearMonth
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class MultipleMonthScheduleUseCaseBinding(private val receiver: DI.b_2) : () -> f_2<*, *, UseCase<MultipleMonthScheduleRequest, Map<YearMonth, List<Shift>>>>{
    override fun invoke(): f_2<*, *, UseCase<MultipleMonthScheduleRequest, Map<YearMonth, List<Shift>>>> {
        // The anonymous subclass keeps the nested Map<YearMonth, List<Shift>> output despite
        // erasure. With only the raw UseCase class, this binding and the single-month schedule
        // binding would share a key. It needs its own IMultipleMonthUserScheduleRepository
        // binding, not the single-month repository.
        return Singleton(receiver.c(), receiver.b(), receiver.l(), c_2(r.e(object : o_2<UseCase<in MultipleMonthScheduleRequest, out Map<YearMonth, List<Shift>>>>() { }.superType),UseCase::class.java), null, true, { singleton ->
            GetMultipleMonthScheduleUseCase(singleton.c().b(c_2(r.e(object : o_2<IMultipleMonthUserScheduleRepository>() {}.superType), IMultipleMonthUserScheduleRepository::class.java), null))
        })
    }
}
