/*
 * Wraps workforce-management HTTP endpoints as suspend functions over one shared Ktor HttpClient
 * and one Json instance, with each URL built by a separate builder object that receives this
 * instance. Most endpoints come in pairs: a ...Response method fills a fresh HttpRequestBuilder
 * with method, URL, optional JSON body and an Accept header, executes it, and wraps the
 * HttpResponse with a decoding lambda in a TypedResponse; the plain method calls receive() on that
 * and rethrows the cause of any ReceivePipelineException. The TimeOffRequestApi overrides at the
 * end only forward to the plain methods, several of them passing the literal "mine" as a path id.
 * The three constructor values are never reassigned and every call builds its own request, so
 * calls need no particular order. The file-level opt-in is required because the code assigns
 * HttpRequestBuilder.body and bodyType directly, which Ktor marks as internal API.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package com.daldario.cloud.apis

import com.daldario.cloud.models.AddAdherenceExplanationAgentRequest
import com.daldario.cloud.models.AdherenceExplanationAsyncResponse
import com.daldario.cloud.models.AdherenceExplanationJob
import com.daldario.cloud.models.AdherenceExplanationResponse
import com.daldario.cloud.models.AgentPossibleWorkShiftsResponse
import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.BulkShiftTradeStateUpdateRequest
import com.daldario.cloud.models.BulkUpdateShiftTradeStateResponse
import com.daldario.cloud.models.BusinessUnitActivityCodeListing
import com.daldario.cloud.models.BusinessUnitResponse
import com.daldario.cloud.models.ManagementUnit
import com.daldario.cloud.models.MatchShiftTradeRequest
import com.daldario.cloud.models.MatchShiftTradeResponse
import com.daldario.cloud.models.PatchShiftTradeRequest
import com.daldario.cloud.models.QueryAdherenceExplanationsResponse
import com.daldario.cloud.models.SearchShiftTradesResponse
import com.daldario.cloud.models.ShiftTradeListResponse
import com.daldario.cloud.models.ShiftTradeResponse
import com.daldario.cloud.models.TimeOffBalanceJobResponse
import com.daldario.cloud.models.TimeOffBalancesResponse
import com.daldario.cloud.models.TimeOffIntegrationStatusResponseListing
import com.daldario.cloud.models.TimeOffRequestList
import com.daldario.cloud.models.TimeOffRequestResponse
import com.daldario.cloud.models.WaitlistPositionListing
import com.daldario.cloud.models.WfmUserEntityListing

import io.ktor.client.HttpClient
import io.ktor.client.call.ReceivePipelineException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json

import unnamed.AgentPossibleWorkShiftsRequest
import unnamed.AdherenceExplanationsQueryRequest
import unnamed.AgentScheduleRequest
import com.daldario.cloud.models.BuCurrentAgentScheduleSearchResponse
import unnamed.CreateAgentTimeOffRequest
import unnamed.CurrentUserTimeOffIntegrationStatusRequest
import unnamed.EstimateAvailableTimeOffRequest
import unnamed.EstimateAvailableTimeOffResponse
import unnamed.ShiftTradeRequest
import unnamed.ShiftTradeSearchRequest
import unnamed.TimeOffBalanceJobRequest
import unnamed.TimeOffLimitsAvailableQueryRequest
import unnamed.TimeOffLimitsAvailableQueryResponse
import unnamed.TimeOffRequestApi
import unnamed.TypedResponse
import unnamed.ActivityCodesRequest
import unnamed.AdherenceExplanationUrlBuilder
import unnamed.AdherenceExplanationsPostUrlBuilder
import unnamed.AdherenceQueryUrlBuilder
import unnamed.AgentPossibleWorkShiftsUrlBuilder
import unnamed.BranchingFunction
import unnamed.BusinessUnitUrlBuilder
import unnamed.TimeOffRequestsUrlBuilder
import unnamed.TimeOffRequestUrlBuilder
import unnamed.PatchTimeOffRequestUrlBuilder
import unnamed.AdherenceExplanationJobUrlBuilder
import unnamed.AgentSchedulesMineUrlBuilder
import unnamed.ShiftTradeCreateUrlBuilder
import unnamed.ShiftTradeMatchUrlBuilder
import unnamed.ShiftTradeRequestConfigurer
import unnamed.ShiftTradeSearchUrlBuilder
import unnamed.ShiftTradeStateBulkUrlBuilder
import unnamed.ShiftTradesUrlBuilder
import unnamed.TimeOffBalanceJobsUrlBuilder
import unnamed.IntegrationStatusQueryUrlBuilder
import unnamed.TimeOffBalanceUrlBuilder
import unnamed.TimeOffLimitsAvailableQueryUrlBuilder
import unnamed.UrlBuilderAction
import unnamed.UserShiftTradesUrlBuilder
import unnamed.WaitlistPositionsUrlBuilder

/**
 * Implementation of the WorkforceManagement API.
 */
open class WorkforceManagementApiImpl(
    @JvmField val basePath: String,
    val httpClient: HttpClient,
    val json: Json
) : TimeOffRequestApi 
    {

    // === Function getWorkforcemanagementAdherenceExplanationsJob ===
    open suspend fun getWorkforcemanagementAdherenceExplanationsJob(id: String): AdherenceExplanationJob {
        // The request is built and sent by the Response variant below, and receive() turns its
        // body into an AdherenceExplanationJob; this method checks no HTTP status itself.
        try {
            return getWorkforcemanagementAdherenceExplanationsJobResponse(id).receive()
        } catch (e: ReceivePipelineException) {
            // Ktor wraps failures raised while receiving a body in ReceivePipelineException;
            // rethrowing its cause gives callers the original error, such as a serialization
            // exception from decodeFromString, instead of the wrapper.
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementAdherenceExplanationsJobResponse ===
    open suspend fun getWorkforcemanagementAdherenceExplanationsJobResponse(id: String): TypedResponse<AdherenceExplanationJob> {
        // Each call starts from a new builder, so concurrent calls on one instance never share
        // headers, URL or body.
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // The builder object receives this instance and the job id exactly as given; this method
        // does no trimming, validation or encoding of id.
        requestBuilder.url(AdherenceExplanationJobUrlBuilder(this@WorkforceManagementApiImpl, id))
        // Only Accept is set here; a GET carries no body, so no Content-Type is added.
        requestBuilder.headers.append("Accept", "application/json")
        // execute() without a block sends the request and reads the whole response into memory
        // before returning, so network failures are thrown here, before any decoding starts.
        val response = HttpStatement(requestBuilder, httpClient).execute()
        val serializer = AdherenceExplanationJob.serializer()
        // The lambda reads the body as text and parses it with the shared json instance and the
        // serializer picked above; the TypedResponse pairs this decoder with the HttpResponse.
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementBusinessunit ===
    open suspend fun getWorkforcemanagementBusinessunit(id: String, expand: List<String>): BusinessUnitResponse {
        try {
            // id and expand are passed through unchanged; an empty expand list is forwarded as an
            // empty list rather than dropped.
            return getWorkforcemanagementBusinessunitResponse(id, expand).receive()
        } catch (e: ReceivePipelineException) {
            // Same unwrapping as in the other plain methods: callers see the cause, not the Ktor
            // wrapper.
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementBusinessunitResponse ===
    open suspend fun getWorkforcemanagementBusinessunitResponse(id: String, expand: List<String>): TypedResponse<BusinessUnitResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // The builder gets this instance, the id, the expand list and the constant 1, in that
        // order; this method adds no query parameters of its own.
        requestBuilder.url(BusinessUnitUrlBuilder(this@WorkforceManagementApiImpl, id, expand, 1))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // Going through Companion is the same call as BusinessUnitResponse.serializer(), since
        // kotlinx.serialization places serializer() on the companion object.
        val serializer = BusinessUnitResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementBusinessunitActivitycodes ===
    open suspend fun getWorkforcemanagementBusinessunitActivitycodes(id: String, showAll: Boolean?): BusinessUnitActivityCodeListing {
        try {
            // showAll may be null and is handed on unchanged, so how a null flag shows up in the
            // URL depends on the URL object, not on this method.
            return getWorkforcemanagementBusinessunitActivitycodesResponse(id, showAll).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementBusinessunitActivitycodesResponse ===
    open suspend fun getWorkforcemanagementBusinessunitActivitycodesResponse(id: String, showAll: Boolean?): TypedResponse<BusinessUnitActivityCodeListing> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // This GET builds its URL with ActivityCodesRequest, which takes the business unit id and
        // the nullable showAll flag beside this instance.
        requestBuilder.url(ActivityCodesRequest(this@WorkforceManagementApiImpl, id, showAll))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The result type is a listing of activity codes for one business unit, decoded in a
        // single pass from the body text.
        val serializer = BusinessUnitActivityCodeListing.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementManagementunit ===
    open suspend fun getWorkforcemanagementManagementunit(id: String, expand: List<String>): ManagementUnit {
        try {
            // Arguments pass straight through; the explicit id is kept here, unlike the
            // deleteTimeOffBatch override, which fixes it to "mine".
            return getWorkforcemanagementManagementunitResponse(id, expand).receive()
        } catch (e: ReceivePipelineException) {
            // The cause is rethrown as is, so its type depends on where decoding or receiving
            // failed.
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementManagementunitResponse ===
    open suspend fun getWorkforcemanagementManagementunitResponse(id: String, expand: List<String>): TypedResponse<ManagementUnit> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // UrlBuilderAction is called with the same argument shape as the business-unit builder:
        // this instance, id, expand and the constant 1.
        requestBuilder.url(UrlBuilderAction(this@WorkforceManagementApiImpl, id, expand, 1))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // ManagementUnit is decoded with its own serializer; its JSON fields must match what the
        // shared json instance expects, or decoding throws when receive() runs.
        val serializer = ManagementUnit.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementManagementunitShifttradesUsers ===
    open suspend fun getWorkforcemanagementManagementunitShifttradesUsers(id: String): WfmUserEntityListing {
        try {
            // Only the management unit id is needed; the fetchAdherenceExplanation override calls
            // this with "mine".
            return getWorkforcemanagementManagementunitShifttradesUsersResponse(id).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementManagementunitShifttradesUsersResponse ===
    open suspend fun getWorkforcemanagementManagementunitShifttradesUsersResponse(id: String): TypedResponse<WfmUserEntityListing> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // UserShiftTradesUrlBuilder receives this instance and the id, and no query flags.
        requestBuilder.url(UserShiftTradesUrlBuilder(this@WorkforceManagementApiImpl, id))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // WfmUserEntityListing's serializer is taken from its companion object, the same as
        // calling serializer() on the class.
        val serializer = WfmUserEntityListing.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementShifttrades ===
    open suspend fun getWorkforcemanagementShifttrades(): ShiftTradeListResponse {
        try {
            // Takes no arguments, so every call asks for the same resource; there is nothing to
            // vary per call.
            return getWorkforcemanagementShifttradesResponse().receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementShifttradesResponse ===
    open suspend fun getWorkforcemanagementShifttradesResponse(): TypedResponse<ShiftTradeListResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // No path or query values reach this URL builder, only this instance.
        requestBuilder.url(ShiftTradesUrlBuilder(this@WorkforceManagementApiImpl))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The body is decoded as one ShiftTradeListResponse; any paging fields inside it are left
        // for callers to read.
        val serializer = ShiftTradeListResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementTimeoffbalanceJob ===
    open suspend fun getWorkforcemanagementTimeoffbalanceJob(jobId: String): TimeOffBalanceJobResponse {
        try {
            // jobId is forwarded unchanged; the fetchAdherenceJobResult override calls this
            // method.
            return getWorkforcemanagementTimeoffbalanceJobResponse(jobId).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementTimeoffbalanceJobResponse ===
    open suspend fun getWorkforcemanagementTimeoffbalanceJobResponse(jobId: String): TypedResponse<TimeOffBalanceJobResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // TimeOffBalanceUrlBuilder gets this instance and jobId; no query parameters are set in
        // this method.
        requestBuilder.url(TimeOffBalanceUrlBuilder(this@WorkforceManagementApiImpl, jobId))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // This GET returns TimeOffBalanceJobResponse, a different type from the
        // TimeOffBalancesResponse returned by the balance-jobs POST further down.
        val serializer = TimeOffBalanceJobResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementTimeoffrequest ===
    open suspend fun getWorkforcemanagementTimeoffrequest(requestId: String): TimeOffRequestResponse {
        try {
            // requestId is forwarded unchanged; fetchTimeOffResponse is the override that calls
            // this.
            return getWorkforcemanagementTimeoffrequestResponse(requestId).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementTimeoffrequestResponse ===
    open suspend fun getWorkforcemanagementTimeoffrequestResponse(requestId: String): TypedResponse<TimeOffRequestResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // TimeOffRequestUrlBuilder takes this instance and requestId; the PATCH for time-off
        // requests uses a different builder, PatchTimeOffRequestUrlBuilder.
        requestBuilder.url(TimeOffRequestUrlBuilder(this@WorkforceManagementApiImpl, requestId))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The same TimeOffRequestResponse serializer is used by the PATCH and the creation POST,
        // so all three calls decode one shape.
        val serializer = TimeOffRequestResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementTimeoffrequestWaitlistpositions ===
    open suspend fun getWorkforcemanagementTimeoffrequestWaitlistpositions(requestId: String): WaitlistPositionListing {
        try {
            // The result holds waitlist positions for one request id; fetchTimeOffById calls this
            // method.
            return getWorkforcemanagementTimeoffrequestWaitlistpositionsResponse(requestId).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementTimeoffrequestWaitlistpositionsResponse ===
    open suspend fun getWorkforcemanagementTimeoffrequestWaitlistpositionsResponse(requestId: String): TypedResponse<WaitlistPositionListing> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // WaitlistPositionsUrlBuilder receives this instance and requestId, and nothing else.
        requestBuilder.url(WaitlistPositionsUrlBuilder(this@WorkforceManagementApiImpl, requestId))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        val serializer = WaitlistPositionListing.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementTimeoffrequests ===
    open suspend fun getWorkforcemanagementTimeoffrequests(): TimeOffRequestList {
        try {
            // Takes no arguments; the fetchTimeOffSettings override forwards to this list call.
            return getWorkforcemanagementTimeoffrequestsResponse().receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function getWorkforcemanagementTimeoffrequestsResponse ===
    open suspend fun getWorkforcemanagementTimeoffrequestsResponse(): TypedResponse<TimeOffRequestList> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // The creation POST further down uses the same TimeOffRequestsUrlBuilder type, so only the
        // HTTP method tells the list call and the creation call apart.
        requestBuilder.url(TimeOffRequestsUrlBuilder(this@WorkforceManagementApiImpl))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // Decodes the whole listing as one TimeOffRequestList value.
        val serializer = TimeOffRequestList.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function patchWorkforcemanagementManagementunitWeekShifttrade ===
    open suspend fun patchWorkforcemanagementManagementunitWeekShifttrade(managementunitId: String, weekDateId: LocalDate, shifttradeId: String, body: PatchShiftTradeRequest?): ShiftTradeResponse {
        try {
            // All four arguments, including a null body, pass through unchanged to the Response
            // variant.
            return patchWorkforcemanagementManagementunitWeekShifttradeResponse(managementunitId, weekDateId, shifttradeId, body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function patchWorkforcemanagementManagementunitWeekShifttradeResponse ===
    open suspend fun patchWorkforcemanagementManagementunitWeekShifttradeResponse(managementunitId: String, weekDateId: LocalDate, shifttradeId: String, body: PatchShiftTradeRequest?): TypedResponse<ShiftTradeResponse> {
        val requestBuilder = HttpRequestBuilder()
        // PATCH with an optional JSON body; the server decides what an absent body means.
        requestBuilder.method = HttpMethod.Patch
        // All three path values go to the URL builder as given. weekDateId stays a
        // LocalDate here, and its text form is produced there.
        requestBuilder.url(ShiftTradeRequestConfigurer(this@WorkforceManagementApiImpl, managementunitId, weekDateId, shifttradeId))
        // A null body sends the PATCH with no content at all, not the JSON text null, and without
        // a Content-Type header.
        if (body != null) {
            // Encoding uses the shared json instance, so its settings shape the outgoing JSON;
            // TextContent marks the content as application/json.
            requestBuilder.body = TextContent(json.encodeToString(PatchShiftTradeRequest.Companion.serializer(), body), ContentType.Application.Json)
            // Clearing bodyType leaves no type information beside the body, so the prepared
            // TextContent is sent as it is; both assignments depend on the InternalAPI opt-in at
            // the top of the file.
            requestBuilder.bodyType = null
        }
        // Accept is appended after the body step; the order does not matter, because the headers
        // and the body are separate parts of the builder.
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The response type is the same ShiftTradeResponse that the shift-trade creation POST
        // returns.
        val serializer = ShiftTradeResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function patchWorkforcemanagementTimeoffrequest ===
    open suspend fun patchWorkforcemanagementTimeoffrequest(id: String, body: AgentTimeOffRequestPatch?): TimeOffRequestResponse {
        try {
            // id is passed as the request id for the PATCH; patchTimeOffRequest forwards here.
            return patchWorkforcemanagementTimeoffrequestResponse(id, body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function patchWorkforcemanagementTimeoffrequestResponse ===
    open suspend fun patchWorkforcemanagementTimeoffrequestResponse(id: String, body: AgentTimeOffRequestPatch?): TypedResponse<TimeOffRequestResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Patch
        // PatchTimeOffRequestUrlBuilder takes this instance and id; the GET for a single request
        // uses TimeOffRequestUrlBuilder.
        requestBuilder.url(PatchTimeOffRequestUrlBuilder(this@WorkforceManagementApiImpl, id))
        // When body is null the PATCH goes out empty, with no Content-Type header.
        if (body != null) {
            // AgentTimeOffRequestPatch is serialized with its class-level serializer(); any fields
            // left out are decided by the shared json settings.
            requestBuilder.body = TextContent(json.encodeToString(AgentTimeOffRequestPatch.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The reply reuses TimeOffRequestResponse, the same type the GET returns.
        val serializer = TimeOffRequestResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementAdherenceExplanations ===
    open suspend fun postWorkforcemanagementAdherenceExplanations(body: AddAdherenceExplanationAgentRequest?): AdherenceExplanationAsyncResponse {
        try {
            // body may be null; the Response variant then posts with no content.
            return postWorkforcemanagementAdherenceExplanationsResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementAdherenceExplanationsResponse ===
    open suspend fun postWorkforcemanagementAdherenceExplanationsResponse(body: AddAdherenceExplanationAgentRequest?): TypedResponse<AdherenceExplanationAsyncResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // This builder takes the constant 1 first and this instance second, the reverse of most
        // builders in this file.
        requestBuilder.url(AdherenceExplanationsPostUrlBuilder(1, this@WorkforceManagementApiImpl))
        // A null body leaves the POST without a body and without a Content-Type header.
        if (body != null) {
            // The request model is encoded to text before it is attached, so a serialization
            // failure is thrown here, before any network call.
            requestBuilder.body = TextContent(json.encodeToString(AddAdherenceExplanationAgentRequest.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The async response type is decoded from the immediate reply; this method does no polling
        // of its own.
        val serializer = AdherenceExplanationAsyncResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementAdherenceExplanationsQuery ===
    open suspend fun postWorkforcemanagementAdherenceExplanationsQuery(body: AdherenceExplanationsQueryRequest?, pageSizeInt: Boolean?, returnJson: Boolean?): QueryAdherenceExplanationsResponse {
        try {
            // pageSizeInt and returnJson, both nullable Booleans, are forwarded with the body
            // unchanged.
            return postWorkforcemanagementAdherenceExplanationsQueryResponse(body, pageSizeInt, returnJson).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementAdherenceExplanationsQueryResponse ===
    open suspend fun postWorkforcemanagementAdherenceExplanationsQueryResponse(body: AdherenceExplanationsQueryRequest?, pageSizeInt: Boolean?, returnJson: Boolean?): TypedResponse<QueryAdherenceExplanationsResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // pageSizeInt and returnJson go to the URL builder, while the body goes into the request
        // content; a null flag is handed on as null.
        requestBuilder.url(AdherenceQueryUrlBuilder(this@WorkforceManagementApiImpl, pageSizeInt, returnJson))
        if (body != null) {
            // AdherenceExplanationsQueryRequest is encoded with its class-level serializer; the
            // result becomes the whole POST body.
            requestBuilder.body = TextContent(json.encodeToString(AdherenceExplanationsQueryRequest.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The query reply is decoded with the companion serializer of
        // QueryAdherenceExplanationsResponse.
        val serializer = QueryAdherenceExplanationsResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementAgentsMePossibleworkshifts ===
    open suspend fun postWorkforcemanagementAgentsMePossibleworkshifts(body: AgentPossibleWorkShiftsRequest?): AgentPossibleWorkShiftsResponse {
        try {
            // The request model is optional; forwarding a null still sends the POST.
            return postWorkforcemanagementAgentsMePossibleworkshiftsResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementAgentsMePossibleworkshiftsResponse ===
    open suspend fun postWorkforcemanagementAgentsMePossibleworkshiftsResponse(body: AgentPossibleWorkShiftsRequest?): TypedResponse<AgentPossibleWorkShiftsResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // As with the adherence-explanation POST, the constant 1 comes first and this instance
        // second.
        requestBuilder.url(AgentPossibleWorkShiftsUrlBuilder(1, this@WorkforceManagementApiImpl))
        if (body != null) {
            // The serializer comes from the request type's companion; encoding happens before the
            // request is sent.
            requestBuilder.body = TextContent(json.encodeToString(AgentPossibleWorkShiftsRequest.Companion.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The decoded result is an AgentPossibleWorkShiftsResponse; fetchTimeOffCount returns it
        // unchanged.
        val serializer = AgentPossibleWorkShiftsResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementAgentschedulesMine ===
    open suspend fun postWorkforcemanagementAgentschedulesMine(body: AgentScheduleRequest?): BuCurrentAgentScheduleSearchResponse {
        try {
            // fetchTimeOffQuota forwards here with its AgentScheduleRequest.
            return postWorkforcemanagementAgentschedulesMineResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementAgentschedulesMineResponse ===
    open suspend fun postWorkforcemanagementAgentschedulesMineResponse(body: AgentScheduleRequest?): TypedResponse<BuCurrentAgentScheduleSearchResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // AgentSchedulesMineUrlBuilder takes only this instance, so the URL has no caller-supplied
        // ids.
        requestBuilder.url(AgentSchedulesMineUrlBuilder(this@WorkforceManagementApiImpl))
        if (body != null) {
            // The schedule request is the only input the caller controls, and it travels in the
            // JSON body.
            requestBuilder.body = TextContent(json.encodeToString(AgentScheduleRequest.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // BuCurrentAgentScheduleSearchResponse comes from the models package, while the request
        // type comes from a different package; both use kotlinx serializers.
        val serializer = BuCurrentAgentScheduleSearchResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttradeMatch ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttradeMatch(managementunitId: String, weekDateId: LocalDate, shifttradeId: String, body: MatchShiftTradeRequest?): MatchShiftTradeResponse {
        try {
            // The three path values and the optional body are forwarded unchanged;
            // fetchTimeOffFilter calls this with caller-chosen ids.
            return postWorkforcemanagementManagementunitWeekShifttradeMatchResponse(managementunitId, weekDateId, shifttradeId, body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttradeMatchResponse ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttradeMatchResponse(managementunitId: String, weekDateId: LocalDate, shifttradeId: String, body: MatchShiftTradeRequest?): TypedResponse<MatchShiftTradeResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // The match URL takes the same three path values as the shift-trade PATCH, including
        // weekDateId as a LocalDate.
        requestBuilder.url(ShiftTradeMatchUrlBuilder(this@WorkforceManagementApiImpl, managementunitId, weekDateId, shifttradeId))
        if (body != null) {
            // A MatchShiftTradeRequest is encoded only when present; otherwise the POST has no
            // body.
            requestBuilder.body = TextContent(json.encodeToString(MatchShiftTradeRequest.Companion.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // MatchShiftTradeResponse is decoded with its companion serializer.
        val serializer = MatchShiftTradeResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttrades ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttrades(managementunitId: String, weekDateId: LocalDate, body: ShiftTradeRequest?): ShiftTradeResponse {
        try {
            // fetchTimeOffSlot forwards here with caller-chosen managementunitId and weekDateId.
            return postWorkforcemanagementManagementunitWeekShifttradesResponse(managementunitId, weekDateId, body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttradesResponse ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttradesResponse(managementunitId: String, weekDateId: LocalDate, body: ShiftTradeRequest?): TypedResponse<ShiftTradeResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // This builder takes the management unit and week date but no shift trade id, unlike the
        // match and PATCH builders.
        requestBuilder.url(ShiftTradeCreateUrlBuilder(this@WorkforceManagementApiImpl, managementunitId, weekDateId))
        if (body != null) {
            // The ShiftTradeRequest is encoded to JSON text before sending, so an encoding error
            // is thrown before any network call.
            requestBuilder.body = TextContent(json.encodeToString(ShiftTradeRequest.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The reply is decoded as ShiftTradeResponse, the same type the PATCH returns.
        val serializer = ShiftTradeResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttradesSearch ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttradesSearch(managementunitId: String, weekDateId: LocalDate, body: ShiftTradeSearchRequest?, returnJson: Boolean?): SearchShiftTradesResponse {
        try {
            // returnJson is forwarded beside the body; fetchTimeOffPage calls this method.
            return postWorkforcemanagementManagementunitWeekShifttradesSearchResponse(managementunitId, weekDateId, body, returnJson).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttradesSearchResponse ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttradesSearchResponse(managementunitId: String, weekDateId: LocalDate, body: ShiftTradeSearchRequest?, returnJson: Boolean?): TypedResponse<SearchShiftTradesResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // managementunitId, weekDateId and the nullable returnJson flag all go to the URL builder;
        // only the search criteria travel in the body.
        requestBuilder.url(ShiftTradeSearchUrlBuilder(this@WorkforceManagementApiImpl, managementunitId, weekDateId, returnJson))
        if (body != null) {
            // The search request is encoded with its class-level serializer and sent as
            // application/json.
            requestBuilder.body = TextContent(json.encodeToString(ShiftTradeSearchRequest.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The search reply is decoded with the companion serializer of SearchShiftTradesResponse.
        val serializer = SearchShiftTradesResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttradesStateBulk ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttradesStateBulk(managementunitId: String, weekDateId: LocalDate, body: BulkShiftTradeStateUpdateRequest?, returnJson: Boolean?): BulkUpdateShiftTradeStateResponse {
        try {
            // createTimeOffRequest forwards here with "mine" as the management unit id.
            return postWorkforcemanagementManagementunitWeekShifttradesStateBulkResponse(managementunitId, weekDateId, body, returnJson).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementManagementunitWeekShifttradesStateBulkResponse ===
    open suspend fun postWorkforcemanagementManagementunitWeekShifttradesStateBulkResponse(managementunitId: String, weekDateId: LocalDate, body: BulkShiftTradeStateUpdateRequest?, returnJson: Boolean?): TypedResponse<BulkUpdateShiftTradeStateResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // Same argument shape as the search builder: this instance, management unit id, week date
        // and the nullable returnJson flag.
        requestBuilder.url(ShiftTradeStateBulkUrlBuilder(this@WorkforceManagementApiImpl, managementunitId, weekDateId, returnJson))
        if (body != null) {
            // The bulk state update request is encoded through its companion serializer.
            requestBuilder.body = TextContent(json.encodeToString(BulkShiftTradeStateUpdateRequest.Companion.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The bulk reply is decoded as BulkUpdateShiftTradeStateResponse with its class-level
        // serializer.
        val serializer = BulkUpdateShiftTradeStateResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementTimeoffbalanceJobs ===
    open suspend fun postWorkforcemanagementTimeoffbalanceJobs(body: TimeOffBalanceJobRequest?): TimeOffBalancesResponse {
        try {
            // fetchUserSchedule forwards its TimeOffBalanceJobRequest here.
            return postWorkforcemanagementTimeoffbalanceJobsResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementTimeoffbalanceJobsResponse ===
    open suspend fun postWorkforcemanagementTimeoffbalanceJobsResponse(body: TimeOffBalanceJobRequest?): TypedResponse<TimeOffBalancesResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // TimeOffBalanceJobsUrlBuilder takes only this instance; everything caller-specific is in
        // the body.
        requestBuilder.url(TimeOffBalanceJobsUrlBuilder(this@WorkforceManagementApiImpl))
        if (body != null) {
            // A null request leaves the POST with no body and no Content-Type header.
            requestBuilder.body = TextContent(json.encodeToString(TimeOffBalanceJobRequest.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The POST reply is TimeOffBalancesResponse, while the GET by job id decodes
        // TimeOffBalanceJobResponse.
        val serializer = TimeOffBalancesResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementTimeofflimitsAvailableQuery ===
    open suspend fun postWorkforcemanagementTimeofflimitsAvailableQuery(body: TimeOffLimitsAvailableQueryRequest?): TimeOffLimitsAvailableQueryResponse {
        try {
            // fetchDayStatus forwards its query request here unchanged.
            return postWorkforcemanagementTimeofflimitsAvailableQueryResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementTimeofflimitsAvailableQueryResponse ===
    open suspend fun postWorkforcemanagementTimeofflimitsAvailableQueryResponse(body: TimeOffLimitsAvailableQueryRequest?): TypedResponse<TimeOffLimitsAvailableQueryResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // The URL object takes only this instance; the query criteria go in the body.
        requestBuilder.url(TimeOffLimitsAvailableQueryUrlBuilder(this@WorkforceManagementApiImpl))
        if (body != null) {
            // The limits query is encoded with its class-level serializer; both the request and
            // the response types come from the non-models package.
            requestBuilder.body = TextContent(json.encodeToString(TimeOffLimitsAvailableQueryRequest.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // Decoding fails when receive() runs if the body does not match
        // TimeOffLimitsAvailableQueryResponse.
        val serializer = TimeOffLimitsAvailableQueryResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementTimeoffrequests ===
    open suspend fun postWorkforcemanagementTimeoffrequests(body: CreateAgentTimeOffRequest?): TimeOffRequestResponse {
        try {
            // fetchTimeOffRequest forwards its CreateAgentTimeOffRequest here.
            return postWorkforcemanagementTimeoffrequestsResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementTimeoffrequestsResponse ===
    open suspend fun postWorkforcemanagementTimeoffrequestsResponse(body: CreateAgentTimeOffRequest?): TypedResponse<TimeOffRequestResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // Same URL object type as the list GET above; a POST here carries the new request in its
        // body.
        requestBuilder.url(TimeOffRequestsUrlBuilder(this@WorkforceManagementApiImpl))
        if (body != null) {
            // The creation request is encoded through its companion serializer, so a null body
            // sends nothing to create.
            requestBuilder.body = TextContent(json.encodeToString(CreateAgentTimeOffRequest.Companion.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The created request comes back as TimeOffRequestResponse, matching the GET and PATCH
        // replies.
        val serializer = TimeOffRequestResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementTimeoffrequestsEstimate ===
    open suspend fun postWorkforcemanagementTimeoffrequestsEstimate(body: EstimateAvailableTimeOffRequest?): EstimateAvailableTimeOffResponse {
        try {
            // fetchTimeOffDetails forwards its estimate request here.
            return postWorkforcemanagementTimeoffrequestsEstimateResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementTimeoffrequestsEstimateResponse ===
    open suspend fun postWorkforcemanagementTimeoffrequestsEstimateResponse(body: EstimateAvailableTimeOffRequest?): TypedResponse<EstimateAvailableTimeOffResponse> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // BranchingFunction is called with the constant 4 and this instance, and its result is
        // passed to url() like the named builders.
        requestBuilder.url(BranchingFunction(4, this@WorkforceManagementApiImpl))
        if (body != null) {
            // The estimate request is encoded with its companion serializer.
            requestBuilder.body = TextContent(json.encodeToString(EstimateAvailableTimeOffRequest.Companion.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The estimate response type comes from the non-models package and is decoded with its
        // companion serializer.
        val serializer = EstimateAvailableTimeOffResponse.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function postWorkforcemanagementTimeoffrequestsIntegrationstatusQuery ===
    open suspend fun postWorkforcemanagementTimeoffrequestsIntegrationstatusQuery(body: CurrentUserTimeOffIntegrationStatusRequest?): TimeOffIntegrationStatusResponseListing {
        try {
            // fetchShiftDetails forwards here with its integration-status request.
            return postWorkforcemanagementTimeoffrequestsIntegrationstatusQueryResponse(body).receive()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    // === Function postWorkforcemanagementTimeoffrequestsIntegrationstatusQueryResponse ===
    open suspend fun postWorkforcemanagementTimeoffrequestsIntegrationstatusQueryResponse(body: CurrentUserTimeOffIntegrationStatusRequest?): TypedResponse<TimeOffIntegrationStatusResponseListing> {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post
        // IntegrationStatusQueryUrlBuilder takes only this instance; the query lives in the body.
        requestBuilder.url(IntegrationStatusQueryUrlBuilder(this@WorkforceManagementApiImpl))
        if (body != null) {
            // The status request is encoded with its companion serializer before sending.
            requestBuilder.body = TextContent(json.encodeToString(CurrentUserTimeOffIntegrationStatusRequest.Companion.serializer(), body), ContentType.Application.Json)
            requestBuilder.bodyType = null
        }
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // The reply is a listing decoded as TimeOffIntegrationStatusResponseListing.
        val serializer = TimeOffIntegrationStatusResponseListing.Companion.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // === Function getWorkforcemanagementAdherenceExplanationResponse ===
    open suspend fun getWorkforcemanagementAdherenceExplanationResponse(): TypedResponse<AdherenceExplanationResponse> {
        // Only the Response variant exists for this endpoint, so callers must call receive()
        // themselves and handle ReceivePipelineException, which is not unwrapped here.
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Get
        // AdherenceExplanationUrlBuilder takes only this instance, so no explanation id reaches
        // the URL from this method.
        requestBuilder.url(AdherenceExplanationUrlBuilder(this@WorkforceManagementApiImpl))
        requestBuilder.headers.append("Accept", "application/json")
        val response = HttpStatement(requestBuilder, httpClient).execute()
        // No override below calls this method; it is reached only by direct calls.
        val serializer = AdherenceExplanationResponse.serializer()
        return TypedResponse(response) { json.decodeFromString(serializer, it.bodyAsText()) }
    }

    // Forwards to the time-off creation POST and returns its decoded reply; any
    // ReceivePipelineException has already been unwrapped there.
    override suspend fun fetchTimeOffRequest(createAgentTimeOffRequest: CreateAgentTimeOffRequest?): TimeOffRequestResponse {
        return postWorkforcemanagementTimeoffrequests(createAgentTimeOffRequest)
    }

    // Forwards weekDateId, shifttradeId and the optional body to the shift-trade PATCH with the
    // management unit fixed to "mine", so callers cannot pick another unit through this method.
    override suspend fun updateShiftTrade(weekDateId: LocalDate, shifttradeId: String, patchShiftTradeRequest: PatchShiftTradeRequest?): ShiftTradeResponse {
        // Resolving default path parameter: managementunitId = "mine"
        return patchWorkforcemanagementManagementunitWeekShifttrade("mine", weekDateId, shifttradeId, patchShiftTradeRequest)
    }

    // Forwards to the time-off limits query POST with the request unchanged.
    override suspend fun fetchDayStatus(timeOffLimitsAvailableQueryRequest: TimeOffLimitsAvailableQueryRequest?): TimeOffLimitsAvailableQueryResponse {
        return postWorkforcemanagementTimeofflimitsAvailableQuery(timeOffLimitsAvailableQueryRequest)
    }

    // Forwards to the adherence-explanations query POST, passing pageSizeInt and returnJson
    // unchanged.
    override suspend fun queryTimeOffSlots(adherenceExplanationsQueryRequest: AdherenceExplanationsQueryRequest?, pageSizeInt: Boolean?, returnJson: Boolean?): QueryAdherenceExplanationsResponse {
        return postWorkforcemanagementAdherenceExplanationsQuery(adherenceExplanationsQueryRequest, pageSizeInt, returnJson)
    }

    // Sends a bulk shift-trade state update for the given week with the management unit fixed to
    // "mine"; the result is the bulk reply, not a time-off request.
    override suspend fun createTimeOffRequest(weekDateId: LocalDate, bulkShiftTradeStateUpdateRequest: BulkShiftTradeStateUpdateRequest?, returnJson: Boolean?): BulkUpdateShiftTradeStateResponse {
        // Resolving default path parameter: managementunitId = "mine"
        return postWorkforcemanagementManagementunitWeekShifttradesStateBulk("mine", weekDateId, bulkShiftTradeStateUpdateRequest, returnJson)
    }

    // Forwards to the GET that lists time-off requests; takes no arguments.
    override suspend fun fetchTimeOffSettings(): TimeOffRequestList {
        return getWorkforcemanagementTimeoffrequests()
    }

    // Forwards to the balance-jobs POST, so the result is TimeOffBalancesResponse.
    override suspend fun fetchUserSchedule(timeOffBalanceJobRequest: TimeOffBalanceJobRequest?): TimeOffBalancesResponse {
        return postWorkforcemanagementTimeoffbalanceJobs(timeOffBalanceJobRequest)
    }

    // Forwards to the integration-status query POST with the request unchanged.
    override suspend fun fetchShiftDetails(currentUserTimeOffIntegrationStatusRequest: CurrentUserTimeOffIntegrationStatusRequest?): TimeOffIntegrationStatusResponseListing {
        return postWorkforcemanagementTimeoffrequestsIntegrationstatusQuery(currentUserTimeOffIntegrationStatusRequest)
    }

    // Lists the shift-trade users of the management unit "mine"; the result is a
    // WfmUserEntityListing.
    override suspend fun fetchAdherenceExplanation(): WfmUserEntityListing {
        // Resolving default path parameter: id = "mine"
        return getWorkforcemanagementManagementunitShifttradesUsers("mine")
    }

    // Forwards jobId to the GET for a time-off balance job.
    override suspend fun fetchAdherenceJobResult(jobId: String): TimeOffBalanceJobResponse {
        return getWorkforcemanagementTimeoffbalanceJob(jobId)
    }

    // Fetches the business unit "mine" with the given expand list; despite the POST-like name this
    // is a GET.
    override suspend fun submitTimeOffBatch(expand: List<String>): BusinessUnitResponse {
        // Resolving default path parameter: id = "mine"
        return getWorkforcemanagementBusinessunit("mine", expand)
    }

    // Forwards to the POST that adds an adherence explanation and returns its async reply.
    override suspend fun addAdherenceExplanation(addAdherenceExplanationAgentRequest: AddAdherenceExplanationAgentRequest?): AdherenceExplanationAsyncResponse {
        return postWorkforcemanagementAdherenceExplanations(addAdherenceExplanationAgentRequest)
    }

    // Forwards requestId to the waitlist-positions GET, so the result is a
    // WaitlistPositionListing.
    override suspend fun fetchTimeOffById(requestId: String): WaitlistPositionListing {
        return getWorkforcemanagementTimeoffrequestWaitlistpositions(requestId)
    }

    // Forwards to the time-off estimate POST with the request unchanged.
    override suspend fun fetchTimeOffDetails(estimateAvailableTimeOffRequest: EstimateAvailableTimeOffRequest?): EstimateAvailableTimeOffResponse {
        return postWorkforcemanagementTimeoffrequestsEstimate(estimateAvailableTimeOffRequest)
    }

    // Forwards requestId to the GET for a single time-off request.
    override suspend fun fetchTimeOffResponse(requestId: String): TimeOffRequestResponse {
        return getWorkforcemanagementTimeoffrequest(requestId)
    }

    // Forwards to the shift-trades GET, so the result is a ShiftTradeListResponse.
    override suspend fun fetchTimeOffList(): ShiftTradeListResponse {
        return getWorkforcemanagementShifttrades()
    }

    // Forwards all four arguments to the shift-trade match POST, so callers choose the management
    // unit here.
    override suspend fun fetchTimeOffFilter(managementunitId: String, weekDateId: LocalDate, shifttradeId: String, matchShiftTradeRequest: MatchShiftTradeRequest?): MatchShiftTradeResponse {
        return postWorkforcemanagementManagementunitWeekShifttradeMatch(managementunitId, weekDateId, shifttradeId, matchShiftTradeRequest)
    }

    // Forwards requestId as the id of the time-off PATCH, together with the optional patch body.
    override suspend fun patchTimeOffRequest(requestId: String, agentTimeOffRequestPatch: AgentTimeOffRequestPatch?): TimeOffRequestResponse {
        return patchWorkforcemanagementTimeoffrequest(requestId, agentTimeOffRequestPatch)
    }

    // Forwards to the possible-work-shifts POST with the request unchanged.
    override suspend fun fetchTimeOffCount(agentPossibleWorkShiftsRequest: AgentPossibleWorkShiftsRequest?): AgentPossibleWorkShiftsResponse {
        return postWorkforcemanagementAgentsMePossibleworkshifts(agentPossibleWorkShiftsRequest)
    }

    // Lists activity codes for the business unit "mine", passing the nullable showAll flag
    // through.
    override suspend fun setTimeOffEnabled(showAll: Boolean?): BusinessUnitActivityCodeListing {
        // Resolving default path parameter: id = "mine"
        return getWorkforcemanagementBusinessunitActivitycodes("mine", showAll)
    }

    // Forwards to the POST for the agent's own schedules with the request unchanged.
    override suspend fun fetchTimeOffQuota(agentScheduleRequest: AgentScheduleRequest?): BuCurrentAgentScheduleSearchResponse {
        return postWorkforcemanagementAgentschedulesMine(agentScheduleRequest)
    }

    // Forwards to the POST that creates a shift trade for the given management unit and week.
    override suspend fun fetchTimeOffSlot(managementunitId: String, weekDateId: LocalDate, shiftTradeRequest: ShiftTradeRequest?): ShiftTradeResponse {
        return postWorkforcemanagementManagementunitWeekShifttrades(managementunitId, weekDateId, shiftTradeRequest)
    }

    // Forwards to the shift-trade search POST, passing returnJson through.
    override suspend fun fetchTimeOffPage(managementunitId: String, weekDateId: LocalDate, shiftTradeSearchRequest: ShiftTradeSearchRequest?, returnJson: Boolean?): SearchShiftTradesResponse {
        return postWorkforcemanagementManagementunitWeekShifttradesSearch(managementunitId, weekDateId, shiftTradeSearchRequest, returnJson)
    }

    // Forwards jobId as the id of the adherence-explanation job GET.
    override suspend fun fetchAdherenceStatus(jobId: String): AdherenceExplanationJob {
        return getWorkforcemanagementAdherenceExplanationsJob(jobId)
    }

    // Fetches the management unit "mine" with the given expand list; this is a GET and deletes
    // nothing.
    override suspend fun deleteTimeOffBatch(expand: List<String>): ManagementUnit {
        // Resolving default path parameter: id = "mine"
        return getWorkforcemanagementManagementunit("mine", expand)
    }

}
