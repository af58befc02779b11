package com.daldario.tempo.data.di

import unnamed.TypeToken
import unnamed.WorkforceManagementApi

/**
 * Function returning WorkforceManagementApi, unlike WorkforceApiToken, which keys the API itself.
 */
class WorkforceApiFactoryToken : TypeToken<() -> WorkforceManagementApi>()
