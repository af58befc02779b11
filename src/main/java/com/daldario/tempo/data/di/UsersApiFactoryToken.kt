package com.daldario.tempo.data.di

import unnamed.TypeToken
import unnamed.UsersApi

/**
 * Function returning UsersApi; the nested generic type stays readable at runtime.
 */
class UsersApiFactoryToken : TypeToken<() -> UsersApi>()
