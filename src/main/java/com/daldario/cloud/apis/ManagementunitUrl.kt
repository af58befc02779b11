/*
 * Builds the URL for a single management unit by putting the unit id after the api object's base
 * path, then adds any requested expand values as query parameters.
 */
package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class ManagementunitUrl (
        private val api: WorkforceManagementApi,
        private val managementUnitId: String,
        private val expand: List<kotlin.String>?
) : Function2<URLBuilder,URLBuilder,Unit> {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/managementunits/$managementUnitId")
            startingPath + url.encodedPath.removePrefix("/")
        }
        // Each list entry becomes its own expand parameter, so ["a", "b"] yields
        // expand=a&expand=b. A null or empty list adds nothing.
        expand?.let { url.parameters.appendAll("expand", it.map { value -> value.toString() }) }
    }
}
