package com.daldario.tempo.data.di

import unnamed.NotificationsApi
import unnamed.Supplier2
import unnamed.TypeToken

/**
 * Keys a Supplier2 of NotificationsApi; the nested argument is kept past erasure.
 */
class NotificationsApiFactoryToken : TypeToken<Supplier2<NotificationsApi>>()
