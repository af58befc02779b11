package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository
import m.b.b.o_2

/**
 * Lookup key for the shared IPushNotificationsRepository.
 */
class PushNotificationsRepositoryTypeRef : o_2<IPushNotificationsRepository>()
