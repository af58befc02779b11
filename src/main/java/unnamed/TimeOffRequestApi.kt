package unnamed

import com.daldario.cloud.apis.WorkforceManagementApiImpl
import com.daldario.cloud.models.AddAdherenceExplanationAgentRequest
import com.daldario.cloud.models.AdherenceExplanationAsyncResponse
import com.daldario.cloud.models.AdherenceExplanationJob
import com.daldario.cloud.models.AgentPossibleWorkShiftsResponse
import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.BulkShiftTradeStateUpdateRequest
import com.daldario.cloud.models.BulkUpdateShiftTradeStateResponse
import com.daldario.cloud.models.BusinessUnitActivityCodeListing
import com.daldario.cloud.models.BuCurrentAgentScheduleSearchResponse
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
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json

/**
 * Every call suspends. The names are those the repositories call; the endpoint each one reaches is
 * given by the override in WorkforceManagementApiImpl. Where a management unit or business unit id
 * is not a parameter, it is "mine".
 */
interface TimeOffRequestApi {
    /** POST timeoffrequests. */
    suspend fun fetchTimeOffRequest(createAgentTimeOffRequest: CreateAgentTimeOffRequest?): TimeOffRequestResponse

    /** PATCH managementunits/mine/weeks/{weekDate}/shifttrades/{tradeId}. */
    suspend fun updateShiftTrade(weekDateId: LocalDate, shifttradeId: String, patchShiftTradeRequest: PatchShiftTradeRequest?): ShiftTradeResponse

    /** POST timeofflimits/available/query. */
    suspend fun fetchDayStatus(timeOffLimitsAvailableQueryRequest: TimeOffLimitsAvailableQueryRequest?): TimeOffLimitsAvailableQueryResponse

    /**
     * POST adherence/explanations/query. Nullable Boolean parameters accept null as well as true
     * and false; null leaves the query parameter out.
     */
    suspend fun queryTimeOffSlots(adherenceExplanationsQueryRequest: AdherenceExplanationsQueryRequest?, pageSizeInt: Boolean?, returnJson: Boolean?): QueryAdherenceExplanationsResponse

    /** POST managementunits/mine/weeks/{weekDate}/shifttrades/state/bulk. */
    suspend fun createTimeOffRequest(weekDateId: LocalDate, bulkShiftTradeStateUpdateRequest: BulkShiftTradeStateUpdateRequest?, returnJson: Boolean?): BulkUpdateShiftTradeStateResponse

    /** GET timeoffrequests. */
    suspend fun fetchTimeOffSettings(): TimeOffRequestList

    /** POST timeoffbalance/jobs. */
    suspend fun fetchUserSchedule(timeOffBalanceJobRequest: TimeOffBalanceJobRequest?): TimeOffBalancesResponse

    /** POST timeoffrequests/integrationstatus/query. */
    suspend fun fetchShiftDetails(currentUserTimeOffIntegrationStatusRequest: CurrentUserTimeOffIntegrationStatusRequest?): TimeOffIntegrationStatusResponseListing

    /** GET managementunits/mine/shifttrades/users. */
    suspend fun fetchAdherenceExplanation(): WfmUserEntityListing

    /** GET timeoffbalance/jobs/{jobId}; takes the job id returned by fetchUserSchedule. */
    suspend fun fetchAdherenceJobResult(jobId: String): TimeOffBalanceJobResponse

    /** GET businessunits/mine. */
    suspend fun submitTimeOffBatch(expand: List<String>): BusinessUnitResponse

    /** POST adherence/explanations. */
    suspend fun addAdherenceExplanation(addAdherenceExplanationAgentRequest: AddAdherenceExplanationAgentRequest?): AdherenceExplanationAsyncResponse

    /** GET timeoffrequests/{id}/waitlistpositions. */
    suspend fun fetchTimeOffById(requestId: String): WaitlistPositionListing

    /** POST timeoffrequests/estimate. */
    suspend fun fetchTimeOffDetails(estimateAvailableTimeOffRequest: EstimateAvailableTimeOffRequest?): EstimateAvailableTimeOffResponse

    /**
     * GET timeoffrequests/{id}. Creating, fetching and patching a time-off request all return
     * TimeOffRequestResponse.
     */
    suspend fun fetchTimeOffResponse(requestId: String): TimeOffRequestResponse

    /** GET shifttrades. */
    suspend fun fetchTimeOffList(): ShiftTradeListResponse

    /** POST managementunits/{mu}/weeks/{weekDate}/shifttrades/{tradeId}/match. */
    suspend fun fetchTimeOffFilter(managementunitId: String, weekDateId: LocalDate, shifttradeId: String, matchShiftTradeRequest: MatchShiftTradeRequest?): MatchShiftTradeResponse

    /** PATCH timeoffrequests/{id}; the patch goes to the request with the given id. */
    suspend fun patchTimeOffRequest(requestId: String, agentTimeOffRequestPatch: AgentTimeOffRequestPatch?): TimeOffRequestResponse

    /** POST agents/me/possibleworkshifts. */
    suspend fun fetchTimeOffCount(agentPossibleWorkShiftsRequest: AgentPossibleWorkShiftsRequest?): AgentPossibleWorkShiftsResponse

    /** GET businessunits/mine/activitycodes. */
    suspend fun setTimeOffEnabled(showAll: Boolean?): BusinessUnitActivityCodeListing

    /** POST agentschedules/mine. */
    suspend fun fetchTimeOffQuota(agentScheduleRequest: AgentScheduleRequest?): BuCurrentAgentScheduleSearchResponse

    /** POST managementunits/{mu}/weeks/{weekDate}/shifttrades. */
    suspend fun fetchTimeOffSlot(managementunitId: String, weekDateId: LocalDate, shiftTradeRequest: ShiftTradeRequest?): ShiftTradeResponse

    /** POST managementunits/{mu}/weeks/{weekDate}/shifttrades/search. */
    suspend fun fetchTimeOffPage(managementunitId: String, weekDateId: LocalDate, shiftTradeSearchRequest: ShiftTradeSearchRequest?, returnJson: Boolean?): SearchShiftTradesResponse

    /** GET adherence/explanations/jobs/{jobId}. */
    suspend fun fetchAdherenceStatus(jobId: String): AdherenceExplanationJob

    /** GET managementunits/mine. */
    suspend fun deleteTimeOffBatch(expand: List<String>): ManagementUnit

    companion object {
        operator fun invoke(basePath: String, httpClient: HttpClient, json: Json): TimeOffRequestApi =
            WorkforceManagementApiImpl(basePath, httpClient, json)
    }
}
