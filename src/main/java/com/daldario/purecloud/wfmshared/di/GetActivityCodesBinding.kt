/*
 * Supplies a Kodein singleton binding for GetActivityCodesUseCase, exposed as a UseCase that takes
 * a CacheAction and yields ActivityCode values keyed by String.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.usecases.GetActivityCodesUseCase
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.di.singleton

internal class GetActivityCodesBinding(
    private val builder: DI.Builder
) : () -> Singleton<*, UseCase<CacheAction, Map<String, ActivityCode>>> {

    override fun invoke(): Singleton<*, UseCase<CacheAction, Map<String, ActivityCode>>> = builder.singleton {
        // Kodein builds this once, on first retrieval, and resolves its one argument by type from
        // the container.
        GetActivityCodesUseCase(
            instance()
        )
    }
}
