/*
 * Type token for the WorkforceManagementApi supplier used by the time-off request repository.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import unnamed.TypeToken as TypeReference

internal class TimeOffRequestRepositoryApiTypeToken : TypeReference<() -> WorkforceManagementApi>()
