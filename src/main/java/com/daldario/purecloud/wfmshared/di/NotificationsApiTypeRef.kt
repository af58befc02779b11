package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.NotificationsApi
import m.b.b.o_2

/**
 * Key for a NotificationsApi provider, a function rather than the API itself.
 */
class NotificationsApiTypeRef : o_2<() -> NotificationsApi>()
