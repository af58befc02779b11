package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import m.b.b.o_2

/**
 * Key for the management-unit WorkforceManagementApi provider, kept apart from the activity-code
 * key.
 */
class ManagementUnitWorkforceApiTypeRef : o_2<() -> WorkforceManagementApi>()
