/*
 * Refreshes a user's push channel data inside that user's coroutine scope. transform calls release
 * on the registrar, resolves a suspend channel-setter from the registrar's DI context bound to the
 * container, and returns the launched job. That job keeps cached data that has not expired, and
 * otherwise asks for a channel over three user-scoped topics and stores the outcome.
 */
package com.daldario.tempo.presentation.presenters

import com.daldario.tempo.domain.entities.TopicTypes
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.instance
import org.kodein.di.on
import unnamed.ChannelData
import unnamed.LoggedInUserContainer
import unnamed.NotificationRegistrar
import unnamed.Transformer

/**
 * Fetches the latest channel data unless the cached data is still valid,
 * and stores the result (or null on failure).
 */
class ChannelDataUpdater(private val presenter: NotificationRegistrar) : Transformer<LoggedInUserContainer, Job> {
    override fun transform(input: LoggedInUserContainer): Job {
        presenter.release()
        val inputContainerRef = input
        val channelDataSetter: suspend (Map<String, TopicTypes>) -> Result<ChannelData?> by presenter.on(inputContainerRef).instance()

        return input.scope.launch {
            val cachedChannelData = presenter.getChannelData()
            // Refetches when nothing is cached, when expires is null (let yields null, which is
            // not false), or when expires is earlier than now.
            if(cachedChannelData == null || cachedChannelData.expires?.let{ expires -> expires < presenter.dateTimeSource.now() } != false) {
                val userId = input.userStore.user.userId.value
                // For user id 42 the token topic becomes "v2.users.42.tokens", mapped to
                // TOKEN_REVOKED.
                val pushTopics = mapOf(
                        "v2.users.$userId.workforcemanagement.timeoffbalance.jobs" to TopicTypes.TIME_OFF_BALANCE,
                        "v2.users.$userId${".workforcemanagement.adherence.explanations.jobs"}" to TopicTypes.ADHERENCE_EXPLANATION,
                        "v2.users.$userId${".tokens"}" to TopicTypes.TOKEN_REVOKED
                )
                val result = channelDataSetter(pushTopics)
                if (result.isSuccess) {
                    // A success holding null also stores null.
                    presenter.setChannelData(result.getOrThrow())
                }
                if(result.exceptionOrNull() != null){
                    // Clearing the stored data on failure makes the next transform refetch.
                    presenter.setChannelData(null)
                }
            }
        }
    }
}
