package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import m.b.b.o_2

/**
 * Same type argument as the management-unit API key, but its own ref for activity codes.
 */
class ActivityCodeWorkforceApiTypeRef : o_2<() -> WorkforceManagementApi>()
