package com.daldario.tempo.data.di

import unnamed.Supplier2
import unnamed.TypeToken
import unnamed.UsersApi

/**
 * Supplier2 of UsersApi; the nested generic type stays readable at runtime.
 */
class UsersApiFactoryToken : TypeToken<Supplier2<UsersApi>>()
