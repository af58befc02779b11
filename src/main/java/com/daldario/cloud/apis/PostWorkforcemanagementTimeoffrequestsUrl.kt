/*
 * Fills a URL builder with the API's base address and appends the fixed time-off requests endpoint
 * path to it.
 */
package com.daldario.cloud.apis

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.takeFrom

internal class PostWorkforcemanagementTimeoffrequestsUrl (private val api: WorkforceManagementApi) :
        Function2<URLBuilder, URLBuilder, Unit> {
        override fun invoke (url: URLBuilder, it: URLBuilder) {
                url.takeFrom(api._basePath)
                // Saved first because path() below replaces the base path instead of appending.
                val path = url.encodedPath
                // Sets the encoded path to a slash plus these segments.
                url.path("api/v2/workforcemanagement/timeoffrequests")
                // Append the endpoint path to the base path, dropping a leading slash
                url.encodedPath = path + url.encodedPath.removePrefix("/")

        }
}
