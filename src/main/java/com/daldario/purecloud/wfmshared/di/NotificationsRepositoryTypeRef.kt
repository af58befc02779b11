package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.INotificationsRepository
import m.b.b.o_2

/**
 * Lookup key for the shared INotificationsRepository.
 */
class NotificationsRepositoryTypeRef : o_2<INotificationsRepository>()
