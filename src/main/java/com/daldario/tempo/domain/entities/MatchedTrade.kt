package com.daldario.tempo.domain.entities

/**
 * A trade after a match request, with the rule violations the API reported for the agent and for
 * the admin review (a violation of an unknown type is null).
 */
data class MatchedTrade(
    val trade: ShiftTrade,
    val violations: List<String?>,
    val adminViolations: List<String?>,
)
