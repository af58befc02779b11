/*
 * Binds the user-lookup use case, which maps a UserGet to a User, as a singleton; invoking the
 * object calls builder.singleton with UserUseCaseFactory as the creator.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.entities.UserGet
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

// Creates a singleton binding in the builder's scope and context.
class UserUseCaseBinding(builder: DI.Builder) :
    () -> DIBinding<*, *, UseCase<UserGet, User>> by {
        builder.singleton(creator = UserUseCaseFactory)
    }
