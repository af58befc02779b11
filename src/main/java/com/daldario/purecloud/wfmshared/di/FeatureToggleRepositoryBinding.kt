/*
 * Registers IFeatureToggleRepository as a singleton. On first retrieval it builds a
 * FeatureToggleRepository, and the container resolves api and cache by the constructor's parameter
 * types. Later retrievals reuse that object.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.data.repositories.FeatureToggleRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IFeatureToggleRepository
import com.soywiz.klock.TimeSpan
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.instance
import org.kodein.di.singleton
import com.soywiz.klock.minutes

class FeatureToggleRepositoryBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, IFeatureToggleRepository>> {
    override fun invoke(): DIBinding<*, *, IFeatureToggleRepository> = with(builder) {
        singleton<Any, IFeatureToggleRepository> {
            FeatureToggleRepository(
                api = instance(),
                cache = instance(),
                cacheTimeout = 10.minutes
            )
        }
    }
}
