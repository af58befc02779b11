package com.daldario.tempo.data.di

import unnamed.NotificationsApi
import unnamed.TypeToken

/**
 * Keys a function returning NotificationsApi; the nested argument is kept past erasure.
 */
class NotificationsApiFactoryToken : TypeToken<() -> NotificationsApi>()
