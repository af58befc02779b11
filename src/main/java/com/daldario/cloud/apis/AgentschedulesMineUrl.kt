package com.daldario.cloud.apis

import io.ktor.http.encodedPath
import io.ktor.http.path
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class AgentschedulesMineUrl (
        private val api: WorkforceManagementApi
) : Function2<URLBuilder,URLBuilder,Unit> {

    /**
     * takeFrom sets the base URL first; the path step then builds on its encoded path.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.takeFrom(api._basePath)
        // Append the request path to the path already given by the base path
        url.encodedPath = url.encodedPath.let { startingPath ->
            url.path("api/v2/workforcemanagement/agentschedules/mine")
            startingPath + url.encodedPath.removePrefix("/")
        }
    }
}
