/*
 * Wraps Kodein's singleton binding for the active-user use case: invoking an instance calls
 * builder.singleton with ActiveUserUseCaseFactory, so that factory runs only once per binding, on
 * first retrieval.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.User
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

// Creates a singleton binding in the builder's scope and context.
class ActiveUserUseCaseBinding(builder: DI.Builder) :
    () -> DIBinding<*, *, UseCase<CacheAction, User>> by {
        builder.singleton(creator = ActiveUserUseCaseFactory)
    }
