/*
 * Turns a pair of strings into a PushNotification by passing the pair's first and second elements,
 * in that order, to the repository's parser.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.common.createFailure
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository

class ParsePushNotificationUseCase(private val repository: IPushNotificationsRepository) : SimpleUseCase<Pair<String, String>, PushNotification> {
    /**
     * A null from the parser becomes a failure Result built from a message-less
     * IllegalArgumentException, not a thrown exception.
     */
    override operator fun invoke(param: Pair<String, String>): Result<PushNotification> =
        repository.parseNotification(param.first, param.second)?.let { Result(it) }
            ?: Result(IllegalArgumentException().createFailure())

}
