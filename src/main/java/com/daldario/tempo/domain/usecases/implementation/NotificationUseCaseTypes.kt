package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.TopicTypes
import unnamed.ChannelData
import unnamed.PushToken

/** Creates the notification channel, subscribes its topics (topic id to kind) and connects to it. */
typealias PostNotificationChannelsSuspendUseCase = suspend (Map<String, TopicTypes>) -> Result<ChannelData?>

/** Registers the device's push token for the signed-in user. */
typealias PostNotificationRegistrationSuspendUseCase = suspend (String) -> Result<PushToken>

/** Removes the registration of a push token. */
typealias DeleteNotificationRegistrationSuspendUseCase = suspend (String) -> Result<Unit>
