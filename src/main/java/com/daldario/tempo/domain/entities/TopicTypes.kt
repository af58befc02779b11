package com.daldario.tempo.domain.entities

/** The kinds of notification channel topics the app subscribes to. */
enum class TopicTypes {
    TIME_OFF_BALANCE,
    ADHERENCE_EXPLANATION,
    TOKEN_REVOKED,
}
