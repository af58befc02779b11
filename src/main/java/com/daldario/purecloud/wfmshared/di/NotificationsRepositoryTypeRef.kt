/*
 * Type token for the INotificationsRepository interface, which NotificationsRepositoryBinding also
 * binds.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository
import unnamed.TypeToken

class NotificationsRepositoryTypeRef : TypeToken<INotificationsRepository>()
