package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository
import com.daldario.purecloud.wfmshared.domain.usecases.InvalidateTimeOffCacheUseCase
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class InvalidateTimeOffCacheBinding(private val receiver: DI.b_2) : () -> f_2<*, *, SimpleUseCase<Unit, Unit>> {
    override fun invoke(): f_2<*, *, SimpleUseCase<Unit, Unit>> {
        // The key is SimpleUseCase<Unit, Unit>, so any other SimpleUseCase with Unit input and
        // output would clash with it. IAvailableTimeOffRepository is resolved when this use case
        // is first built.
        return Singleton(receiver.c(), receiver.b(), receiver.l(), c_2(r.e(object : o_2<SimpleUseCase<in Unit, out Unit>>() { }.superType),SimpleUseCase::class.java), null, true, { singleton ->
            InvalidateTimeOffCacheUseCase(singleton.c().b(c_2(r.e(object : o_2<IAvailableTimeOffRepository>() {}.superType), IAvailableTimeOffRepository::class.java), null))
        })
    }

}
