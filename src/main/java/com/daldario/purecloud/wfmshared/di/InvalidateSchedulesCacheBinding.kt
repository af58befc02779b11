package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.usecases.InvalidateSchedulesCacheUseCase
import com.soywiz.klock.YearMonth
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class InvalidateSchedulesCacheBinding(private val receiver: DI.b_2) : () -> f_2<*, *, SimpleUseCase<YearMonth, Unit>> {
    override fun invoke(): f_2<*, *, SimpleUseCase<YearMonth, Unit>> {
        // This is bound as SimpleUseCase, not UseCase, so callers must request
        // SimpleUseCase<YearMonth, Unit>. It is built on IUserScheduleRepository, the same
        // repository type the schedule use case receives.
        return Singleton(receiver.c(), receiver.b(), receiver.l(), c_2(r.e(object : o_2<SimpleUseCase<in YearMonth, out Unit>>() { }.superType),SimpleUseCase::class.java), null, true, { singleton ->
            InvalidateSchedulesCacheUseCase(singleton.c().b(c_2(r.e(object : o_2<IUserScheduleRepository>() {}.superType), IUserScheduleRepository::class.java), null))
        })
    }

}
