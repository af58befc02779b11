package com.daldario.tempo.data.di

import unnamed.Supplier2
import unnamed.TypeToken
import unnamed.WorkforceManagementApi

/**
 * Supplier2 of WorkforceManagementApi, unlike WorkforceApiToken, which keys the API itself.
 */
class WorkforceApiFactoryToken : TypeToken<Supplier2<WorkforceManagementApi>>()
