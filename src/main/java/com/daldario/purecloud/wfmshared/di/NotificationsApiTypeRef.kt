/*
 * Type token for a no-argument function that supplies a NotificationsApi.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.NotificationsApi
import unnamed.TypeToken

class NotificationsApiTypeRef : TypeToken<() -> NotificationsApi>()
