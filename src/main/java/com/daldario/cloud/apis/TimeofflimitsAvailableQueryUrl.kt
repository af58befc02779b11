package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class TimeofflimitsAvailableQueryUrl (
        private val api: WorkforceManagementApi
) : Function2<URLBuilder,URLBuilder,Unit> {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/timeofflimits/available/query")
            // substring(1) drops the slash url.path adds; the base path is expected to end in "/".
            startingPath + url.encodedPath.removePrefix("/")
        }
    }
}
