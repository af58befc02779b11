/*
 * Registers IUsersRepository as a singleton. On first retrieval it builds a UsersRepository, with
 * api and cache resolved by parameter type and cacheTimeOut as its timeout. Every later retrieval
 * reuses that instance.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.data.repositories.UsersRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.instance
import org.kodein.di.singleton

class UsersRepositoryBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, IUsersRepository>> {
    override fun invoke(): DIBinding<*, *, IUsersRepository> = with(builder) {
        singleton<Any, IUsersRepository> {
            UsersRepository(
                    api = instance(),
                    cache = instance(),
                    cacheTimeout = cacheTimeOut)
        }
    }
}
