/*
 * Constants for the push-notification application; postRegistration sends this ID with each device
 * registration.
 */
@file:JvmName("NotificationsRepositoryKt")

package com.daldario.purecloud.wfmshared.data.repositories

const val WFM_MOBILE_PUSH_NOTIFICATIONS_APP_NAME = "wfm"

const val WFM_MOBILE_PUSH_NOTIFICATIONS_APP_ID = "<PUSH_NOTIFICATIONS_APP_ID>"
