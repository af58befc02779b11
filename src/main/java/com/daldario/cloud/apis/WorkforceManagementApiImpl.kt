/*
 * Turns workforce-management endpoints into typed results, with two methods per endpoint. Each
 * ...Response method calls request with the endpoint's arguments and wraps the result in an
 * ApiResponse. Along with it goes a decoder that reads the body as a String and parses it with the
 * injected Json into that endpoint's model. Each plain method calls its ...Response partner, takes
 * body() from the wrapper, and rethrows a ReceivePipelineException's cause in its place. The Json
 * instance is the only state the calls share.
 */
package com.daldario.cloud.apis

import com.daldario.cloud.models.AdherenceExplanationJob
import com.daldario.cloud.models.AdherenceExplanationResponse
import com.daldario.cloud.models.BusinessUnitActivityCodeListing
import com.daldario.cloud.models.BusinessUnitResponse
import io.ktor.client.call.ReceivePipelineException
import io.ktor.client.call.body
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import unnamed.ApiResponse

/**
 * Being open and internal, it can be subclassed only inside this module; json sets the decoding
 * rules for every endpoint.
 */
internal open class WorkforceManagementApiImpl(private val json: Json) : WorkforceManagementApi {

    /**
     * Only ReceivePipelineException is caught and swapped for its cause; any other exception from
     * the call or from body() propagates unchanged.
     */
    override suspend fun getWorkforcemanagementAdherenceExplanation(): AdherenceExplanationResponse {
        try {
            return getWorkforcemanagementAdherenceExplanationResponse().body()
        } catch (e: ReceivePipelineException) {
            // rethrow the underlying failure instead of the pipeline wrapper
            throw e.cause
        }
    }

    override suspend fun getWorkforcemanagementAdherenceExplanationResponse(): ApiResponse<AdherenceExplanationResponse> {
        val response = request()
        // The serializer is looked up from the reified type on each call.
        val deserializer = serializer<AdherenceExplanationResponse>()
        // The lambda is only handed to ApiResponse, not run here, so a body that does not parse
        // fails only when the lambda is invoked.
        return ApiResponse(response) { json.decodeFromString(deserializer, it.body<String>()) }
    }

    override suspend fun getWorkforcemanagementAdherenceExplanationsJob(jobId: String): AdherenceExplanationJob {
        try {
            return getWorkforcemanagementAdherenceExplanationsJobResponse(jobId).body()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    /**
     * jobId is the only argument forwarded to request.
     */
    override suspend fun getWorkforcemanagementAdherenceExplanationsJobResponse(jobId: String): ApiResponse<AdherenceExplanationJob> {
        val response = request(jobId)
        val deserializer = serializer<AdherenceExplanationJob>()
        return ApiResponse(response) { json.decodeFromString(deserializer, it.body<String>()) }
    }

    /**
     * expand may be null and is forwarded unchanged.
     */
    override suspend fun getWorkforcemanagementBusinessunit(businessUnitId: String, expand: List<String>?): BusinessUnitResponse {
        try {
            return getWorkforcemanagementBusinessunitResponse(businessUnitId, expand).body()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    override suspend fun getWorkforcemanagementBusinessunitActivitycodes(businessUnitId: String, expand: List<String>?): BusinessUnitActivityCodeListing {
        try {
            return getWorkforcemanagementBusinessunitActivitycodesResponse(businessUnitId, expand).body()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    override suspend fun getWorkforcemanagementBusinessunitActivitycodesResponse(businessUnitId: String, expand: List<String>?): ApiResponse<BusinessUnitActivityCodeListing> {
        // Takes the same request arguments as the business-unit endpoint; only the decoded model
        // differs.
        val response = request(businessUnitId, expand)
        val deserializer = serializer<BusinessUnitActivityCodeListing>()
        return ApiResponse(response) { json.decodeFromString(deserializer, it.body<String>()) }
    }

    override suspend fun getWorkforcemanagementBusinessunitResponse(businessUnitId: String, expand: List<String>?): ApiResponse<BusinessUnitResponse> {
        val response = request(businessUnitId, expand)
        val deserializer = serializer<BusinessUnitResponse>()
        return ApiResponse(response) { json.decodeFromString(deserializer, it.body<String>()) }
    }

    override suspend fun getWorkforcemanagementManagementunit(managementUnitId: String, expand: List<String>?): BusinessUnitResponse {
        try {
            return getWorkforcemanagementManagementunitResponse(managementUnitId, expand).body()
        } catch (e: ReceivePipelineException) {
            throw e.cause
        }
    }

    override suspend fun getWorkforcemanagementManagementunitResponse(managementUnitId: String, expand: List<String>?): ApiResponse<BusinessUnitResponse> {
        // Forwards managementUnitId in the position the business-unit calls use for
        // businessUnitId.
        val response = request(managementUnitId, expand)
        val deserializer = serializer<BusinessUnitResponse>()
        return ApiResponse(response) { json.decodeFromString(deserializer, it.body<String>()) }
    }
}
