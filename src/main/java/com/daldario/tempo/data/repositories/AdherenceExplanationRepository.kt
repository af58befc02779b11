/*
 * Gives the shared adherence-explanation logic the workforce-management API of the current
 * session, passing the cache, JSON and downloader to the base class.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.AdherenceExplanation
import kotlinx.serialization.json.Json
import unnamed.KeyedCache
import unnamed.StringContinuationService
import unnamed.TimeOffRequestApi

/**
 * The adherence-explanation repository over the workforce-management API the app is signed in to.
 */
internal class AdherenceExplanationRepository(
    private val api: () -> TimeOffRequestApi,
    cache: KeyedCache<Any, Map<AdherenceExplanation.Id, AdherenceExplanation>>,
    json: Json,
    downloader: StringContinuationService,
) : AbstractAdherenceExplanationRepository(cache, json, downloader) {
    /**
     * Calls the factory on every read, so each use gets an API object for the session's current
     * base URL.
     */
    override val scope: TimeOffRequestApi
        get() = api()
}
