/*
 * Type token for a no-argument function that supplies a WorkforceManagementApi.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import unnamed.TypeToken

class ActivityCodeWorkforceApiTypeRef : TypeToken<() -> WorkforceManagementApi>()
