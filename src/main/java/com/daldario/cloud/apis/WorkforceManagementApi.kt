/*
 * Wraps workforce-management REST endpoints as suspend functions over one shared Ktor HttpClient.
 * Each method builds a URL from _basePath plus a fixed path, sets Accept to JSON, reads the whole
 * response as text, and decodes it with the shared Json into the declared model type. Methods that
 * take a model encode it with that same Json into a JSON TextContent body, and send no body when
 * given null. The methods don't call each other and need no call order; the only shared state is
 * the three fields fixed at construction. The opt-in covers assigning the request body directly,
 * which Ktor marks as internal API.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package com.daldario.cloud.apis

import io.ktor.client.statement.bodyAsText
import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.AvailableTimeOffRequest
import com.daldario.cloud.models.AvailableTimeOffResponse
import com.daldario.cloud.models.BuCurrentAgentScheduleSearchResponse
import com.daldario.cloud.models.BuGetCurrentAgentScheduleRequest
import com.daldario.cloud.models.BusinessUnitActivityCodeListing
import com.daldario.cloud.models.CreateAgentTimeOffRequest
import com.daldario.cloud.models.ManagementUnit
import com.daldario.cloud.models.TimeOffRequestList
import com.daldario.cloud.models.TimeOffRequestResponse
import com.daldario.cloud.models.WaitlistPositionListing
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json

/**
 * Every path below is appended as "$_basePath/api/v2/...", so basePath should carry no trailing
 * slash, or the URL gets a double slash. The class and all its methods are open, so a subclass can
 * override single calls.
 */
open class WorkforceManagementApi(
    basePath: String = "https://api.platform.example",
    httpClient: HttpClient,
    json: Json,
) {
    @JvmField
    val _basePath: String = basePath

    @JvmField
    val _httpClient: HttpClient = httpClient

    @JvmField
    val _json: Json = json

    /**
     * Get the activity codes for this business unit
     *
     * @param id id
     * @return BusinessUnitActivityCodeListing
     */
    open suspend fun getWorkforcemanagementBusinessunitActivitycodes(
        id: kotlin.String
    ): BusinessUnitActivityCodeListing {
        // The response status is not checked here; whatever text comes back is handed to the
        // decoder below.
        val response: String = _httpClient.request {
            method = HttpMethod.Get
            url {
                // takeFrom parses the whole string into the builder's URL. id is interpolated
                // unescaped, so a '/' or '?' inside it changes the path or starts a query.
                takeFrom("$_basePath/api/v2/workforcemanagement/businessunits/$id/activitycodes")
            }
            header("Accept", "application/json")
        }.bodyAsText()
        // decodeFromString throws if the text is not JSON or does not fit the model's shape under
        // the settings of the supplied Json.
        return _json.decodeFromString(BusinessUnitActivityCodeListing.serializer(), response)
    }

    /**
     * Get management unit.
     *
     * @param id id
     * @param expand expand (optional)
     * @return ManagementUnit
     */
    open suspend fun getWorkforcemanagementManagementunit(
        id: kotlin.String,
        expand: kotlin.collections.List<kotlin.String>? = null
    ): ManagementUnit {
        val response: String = _httpClient.request {
            method = HttpMethod.Get
            url {
                takeFrom("$_basePath/api/v2/workforcemanagement/managementunits/$id")
                // appendAll adds one expand parameter per element, so listOf("a", "b") yields
                // expand=a&expand=b. A null list leaves the parameter out entirely.
                expand?.let { parameters.appendAll("expand", it) }
            }
            header("Accept", "application/json")
        }.bodyAsText()
        return _json.decodeFromString(ManagementUnit.serializer(), response)
    }

    /**
     * Get time off request
     *
     * @param id id
     * @return TimeOffRequestResponse
     */
    open suspend fun getWorkforcemanagementTimeoffrequest(
        id: kotlin.String
    ): TimeOffRequestResponse {
        val response: String = _httpClient.request {
            method = HttpMethod.Get
            url {
                // This path is shared with the PATCH method below, which differs only in HTTP
                // method and body.
                takeFrom("$_basePath/api/v2/workforcemanagement/timeoffrequests/$id")
            }
            header("Accept", "application/json")
        }.bodyAsText()
        return _json.decodeFromString(TimeOffRequestResponse.serializer(), response)
    }

    /**
     * Get time off request waitlist positions
     *
     * @param id id
     * @return WaitlistPositionListing
     */
    open suspend fun getWorkforcemanagementTimeoffrequestWaitlistpositions(
        id: kotlin.String
    ): WaitlistPositionListing {
        val response: String = _httpClient.request {
            method = HttpMethod.Get
            url {
                // The same unescaped id rule applies here, with a fixed suffix after the id.
                takeFrom("$_basePath/api/v2/workforcemanagement/timeoffrequests/$id/waitlistpositions")
            }
            header("Accept", "application/json")
        }.bodyAsText()
        return _json.decodeFromString(WaitlistPositionListing.serializer(), response)
    }

    /**
     * Get time off requests for the user.
     *
     * @param includeAll includeAll (optional)
     * @return TimeOffRequestList
     */
    open suspend fun getWorkforcemanagementTimeoffrequests(
        includeAll: kotlin.Boolean? = null
    ): TimeOffRequestList {
        val response: String = _httpClient.request {
            method = HttpMethod.Get
            url {
                takeFrom("$_basePath/api/v2/workforcemanagement/timeoffrequests")
                // The Boolean is rendered as "true" or "false". Null leaves the parameter off the
                // query.
                includeAll?.let { parameters.append("includeAll", it.toString()) }
            }
            header("Accept", "application/json")
        }.bodyAsText()
        return _json.decodeFromString(TimeOffRequestList.serializer(), response)
    }

    /**
     * Edit a time off request
     *
     * @param id id
     * @param patch  (optional)
     * @return TimeOffRequestResponse
     */
    open suspend fun patchWorkforcemanagementTimeoffrequest(
        id: kotlin.String,
        patch: AgentTimeOffRequestPatch? = null
    ): TimeOffRequestResponse {
        val response: String = _httpClient.request {
            // The id in the path picks the request to edit. The patch, if any, carries the changed
            // fields.
            method = HttpMethod.Patch
            url {
                takeFrom("$_basePath/api/v2/workforcemanagement/timeoffrequests/$id")
            }
            // With a null patch the PATCH goes out with no body and no Content-Type. Otherwise the
            // model is serialized with the same Json used for decoding, so both directions share
            // its settings.
            patch?.let {
                val body = _json.encodeToString(AgentTimeOffRequestPatch.serializer(), it)
                // TextContent fixes the Content-Type to application/json for this body, separate
                // from the Accept header set below.
                this.body = TextContent(body, ContentType.Application.Json)
            }
            header("Accept", "application/json")
        }.bodyAsText()
        return _json.decodeFromString(TimeOffRequestResponse.serializer(), response)
    }

    /**
     * Get schedules for current user
     *
     * @param request  (optional)
     * @return BuCurrentAgentScheduleSearchResponse
     */
    open suspend fun postWorkforcemanagementAgentschedulesMine(
        request: BuGetCurrentAgentScheduleRequest? = null
    ): BuCurrentAgentScheduleSearchResponse {
        // POST is used here to carry a search body. The response type differs from the request
        // type.
        val response: String = _httpClient.request {
            method = HttpMethod.Post
            url {
                takeFrom("$_basePath/api/v2/workforcemanagement/agentschedules/mine")
            }
            // A null request sends the POST without a body.
            request?.let {
                val body = _json.encodeToString(BuGetCurrentAgentScheduleRequest.serializer(), it)
                this.body = TextContent(body, ContentType.Application.Json)
            }
            header("Accept", "application/json")
        }.bodyAsText()
        return _json.decodeFromString(BuCurrentAgentScheduleSearchResponse.serializer(), response)
    }

    /**
     * Check if the specified time off is available to be scheduled for the user
     *
     * @param request  (optional)
     * @return AvailableTimeOffResponse
     */
    open suspend fun postWorkforcemanagementTimeofflimitsAvailableQuery(
        request: AvailableTimeOffRequest? = null
    ): AvailableTimeOffResponse {
        val response: String = _httpClient.request {
            method = HttpMethod.Post
            url {
                // This call only queries availability. Creating the request is a separate POST to
                // /timeoffrequests.
                takeFrom("$_basePath/api/v2/workforcemanagement/timeofflimits/available/query")
            }
            request?.let {
                val body = _json.encodeToString(AvailableTimeOffRequest.serializer(), it)
                this.body = TextContent(body, ContentType.Application.Json)
            }
            header("Accept", "application/json")
        }.bodyAsText()
        return _json.decodeFromString(AvailableTimeOffResponse.serializer(), response)
    }

    /**
     * Create a time off request
     *
     * @param request  (optional)
     * @return TimeOffRequestResponse
     */
    open suspend fun postWorkforcemanagementTimeoffrequests(
        request: CreateAgentTimeOffRequest? = null
    ): TimeOffRequestResponse {
        val response: String = _httpClient.request {
            method = HttpMethod.Post
            url {
                // This is the same path as the GET list call above. The HTTP method alone selects
                // create versus list.
                takeFrom("$_basePath/api/v2/workforcemanagement/timeoffrequests")
            }
            request?.let {
                val body = _json.encodeToString(CreateAgentTimeOffRequest.serializer(), it)
                this.body = TextContent(body, ContentType.Application.Json)
            }
            header("Accept", "application/json")
        }.bodyAsText()
        // The create call decodes into the same TextOffRequestResponse type that the get and patch
        // calls return.
        return _json.decodeFromString(TimeOffRequestResponse.serializer(), response)
    }

}
