/*
 * Builds the request URL for one business unit's activity codes, as a function that fits where a
 * URLBuilder.(URLBuilder) -> Unit block is expected.
 */
package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class BusinessunitActivitycodesUrl (
        private val api: WorkforceManagementApi,
        private val businessUnitId: String
) : Function2<URLBuilder,URLBuilder,Unit> {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/businessunits/$businessUnitId/activitycodes")
            // With base path "/" this gives
            // "/api/v2/workforcemanagement/businessunits/{businessUnitId}/activitycodes", because
            // no separator is added between the two parts.
            startingPath + url.encodedPath.removePrefix("/")
        }
    }
}
