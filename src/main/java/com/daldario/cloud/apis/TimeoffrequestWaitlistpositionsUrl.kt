/*
 * Builds the URL for the waitlist positions of one time off request by appending the endpoint path
 * with the request id after the api object's base path.
 */
package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class TimeoffrequestWaitlistpositionsUrl (
        private val api: WorkforceManagementApi,
        private val timeOffRequestId: String
) : Function2<URLBuilder,URLBuilder,Unit> {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/timeoffrequests/$timeOffRequestId/waitlistpositions")
            // With base path "/" the result is
            // "/api/v2/workforcemanagement/timeoffrequests/{timeOffRequestId}/waitlistpositions".
            // The base path is joined directly.
            startingPath + url.encodedPath.removePrefix("/")
        }
    }
}
