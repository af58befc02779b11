/*
 * Supplies the creator for the active-user singleton: Kodein passes in the binding context, and
 * the one dependency is resolved from it by the type that GetActiveUserUseCase's constructor
 * expects.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.usecases.GetActiveUserUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ActiveUserUseCaseFactory : (NoArgBindingDI<Any>) -> UseCase<CacheAction, User> by { di ->
    GetActiveUserUseCase(di.instance())
}
