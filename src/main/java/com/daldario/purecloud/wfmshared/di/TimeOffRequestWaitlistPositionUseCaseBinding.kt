/*
 * Registers the waitlist-position use case as a singleton; it takes a
 * TimeOffRequestWaitlistPositionsGet and yields a map from Date to position, with its instance
 * coming from TimeOffRequestWaitlistPositionUseCaseFactory on first retrieval.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestWaitlistPositionsGet
import com.soywiz.klock.Date
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

// Creates a singleton binding in the builder's scope and context.
class TimeOffRequestWaitlistPositionUseCaseBinding(builder: DI.Builder) :
    () -> DIBinding<*, *, UseCase<TimeOffRequestWaitlistPositionsGet, Map<Date, Int>>> by {
        builder.singleton(
            creator = TimeOffRequestWaitlistPositionUseCaseFactory
        )
    }
