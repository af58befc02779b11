/*
 * Supplies a Kodein singleton binding for GetTimeOffRequestsListUseCase, exposed as a UseCase that
 * takes a CacheAction and yields UserTimeOffRequests.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.daldario.purecloud.wfmshared.domain.usecases.GetTimeOffRequestsListUseCase
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.di.singleton

internal class GetTimeOffRequestsListBinding(
    private val builder: DI.Builder
) : () -> Singleton<*, UseCase<CacheAction, UserTimeOffRequests>> {

    /**
     * Because this is a singleton, every consumer of this UseCase type shares one instance, built
     * with the same two dependencies.
     */
    override fun invoke(): Singleton<*, UseCase<CacheAction, UserTimeOffRequests>> = builder.singleton {
        GetTimeOffRequestsListUseCase(
            instance(),
            instance()
        )
    }
}
