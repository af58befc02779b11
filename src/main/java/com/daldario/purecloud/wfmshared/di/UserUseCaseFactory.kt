/*
 * Creates the user-lookup use case for its singleton, resolving GetUserUseCase's single
 * constructor dependency from Kodein by its expected type.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.entities.UserGet
import com.daldario.purecloud.wfmshared.domain.usecases.GetUserUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object UserUseCaseFactory : (NoArgBindingDI<Any>) -> UseCase<UserGet, User> by { di ->
    GetUserUseCase(di.instance())
}
