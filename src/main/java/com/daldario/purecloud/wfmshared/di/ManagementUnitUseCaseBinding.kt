/*
 * Follows the same pattern for the management-unit use case: invoking the object registers,
 * through the builder, a singleton whose instance comes from ManagementUnitUseCaseFactory on first
 * retrieval.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

// Creates a singleton binding in the builder's scope and context.
class ManagementUnitUseCaseBinding(builder: DI.Builder) :
    () -> DIBinding<*, *, UseCase<CacheAction, ManagementUnit>> by {
        builder.singleton(creator = ManagementUnitUseCaseFactory)
    }
