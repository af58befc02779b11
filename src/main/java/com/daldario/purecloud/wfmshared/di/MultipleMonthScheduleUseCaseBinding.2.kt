/*
 * Gives the multi-month schedule use case a singleton binding; it turns a request into shifts
 * grouped by YearMonth, and MultipleMonthScheduleUseCaseFactory creates its instance when it is
 * first retrieved from the container.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.MultipleMonthScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.soywiz.klock.YearMonth
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

// Creates a singleton binding in the builder's scope and context.
class MultipleMonthScheduleUseCaseBinding(builder: DI.Builder) :
    () -> DIBinding<*, *, UseCase<MultipleMonthScheduleRequest, Map<YearMonth, List<Shift>>>> by {
        builder.singleton(creator = MultipleMonthScheduleUseCaseFactory)
    }
