/*
 * Declares parsing a push notification from a type string and JSON text; the nullable return
 * allows no notification to be produced.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.entities.PushNotification

interface IPushNotificationsRepository {
    fun parseNotification(type: String, jsonString: String): PushNotification?
}
