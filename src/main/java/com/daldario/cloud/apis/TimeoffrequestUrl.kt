/*
 * Builds the URL for one time off request by copying the api object's base path into the builder
 * and then appending the request id path to it.
 */
package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class TimeoffrequestUrl (
        private val api: WorkforceManagementApi,
        private val timeOffRequestId: String
) : Function2<URLBuilder,URLBuilder,Unit> {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/timeoffrequests/$timeOffRequestId")
            // startingPath is read before url.path replaces the segments. The new path's leading
            // slash is dropped, so base "/" plus it keeps a single slash.
            startingPath + url.encodedPath.removePrefix("/")
        }
    }
}
