/*
 * Registers ISettingsRepository as a singleton. On first retrieval it builds a SettingsRepository
 * from one dependency, which the container resolves by the constructor's parameter type, and later
 * retrievals return the same object.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.data.repositories.SettingsRepository
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.instance
import org.kodein.di.singleton

class SettingsRepositoryBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, ISettingsRepository>> {
    override fun invoke(): DIBinding<*, *, ISettingsRepository> = with(builder) {
        singleton<Any, ISettingsRepository> { SettingsRepository(instance()) }
    }
}
