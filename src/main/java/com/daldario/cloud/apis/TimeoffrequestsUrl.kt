/*
 * Builds the URL for the time off requests collection from the api object's base path. It adds the
 * recentlyReviewed filter only when a value is supplied.
 */
package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class TimeoffrequestsUrl (
        private val api: WorkforceManagementApi,
        private val recentlyReviewed: Boolean?
) : Function2<URLBuilder,URLBuilder,Unit> {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/timeoffrequests")
            startingPath + url.encodedPath.removePrefix("/")
        }
        // A value of true adds recentlyReviewed=true and false adds recentlyReviewed=false. A null
        // leaves the query untouched, so the parameter is left out rather than sent empty.
        recentlyReviewed?.let { url.parameters.append("recentlyReviewed", it.toString()) }
    }
}
