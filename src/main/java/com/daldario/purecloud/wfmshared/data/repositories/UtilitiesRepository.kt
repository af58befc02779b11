/*
 * Fetches feature toggle values through an API factory and wraps them in a Result. A value that is
 * not a JSON primitive, or whose content does not read as a boolean, maps to false. Any thrown
 * error becomes a failure Result instead of propagating.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.UtilitiesApi
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.createFailure
import com.daldario.purecloud.wfmshared.domain.repositories.IUtilitiesRepository

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

internal class UtilitiesRepository(private val api: () -> UtilitiesApi) : IUtilitiesRepository {

    override suspend fun getFeatureToggles(features: List<String>): Result<Map<String, Boolean>> =
        try {
            // The factory is invoked on every request, so each call gets the API from it afresh.
            api.invoke().getFeaturetoggles(features)
                .mapValues { (it.value as? JsonPrimitive)?.booleanOrNull == true }
                .let { Result(it) }
        } catch (ex: Throwable) {
            Result(ex.createFailure())
        }
}
