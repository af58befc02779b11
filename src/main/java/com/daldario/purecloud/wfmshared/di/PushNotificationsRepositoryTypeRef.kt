/*
 * Type token for the IPushNotificationsRepository interface, which
 * PushNotificationsRepositoryBinding also binds.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository
import unnamed.TypeToken

class PushNotificationsRepositoryTypeRef : TypeToken<IPushNotificationsRepository>()
