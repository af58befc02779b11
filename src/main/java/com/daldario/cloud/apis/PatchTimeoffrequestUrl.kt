/*
 * Builds the URL for one time off request by loading the api object's base path and then appending
 * the timeoffrequests path with the request id.
 */
package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class PatchTimeoffrequestUrl (
        private val api: WorkforceManagementApi,
        private val timeOffRequestId: String
) : Function2<URLBuilder,URLBuilder,Unit> {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // takeFrom overwrites the builder's path along with the host, so it has to run before the
        // endpoint path is added.
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/timeoffrequests/$timeOffRequestId")
            startingPath + url.encodedPath.removePrefix("/")
        }
    }
}
