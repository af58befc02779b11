package unnamed

/**
 * The DI code names the workforce management API by this name; the repositories call it as
 * TimeOffRequestApi.
 */
typealias WorkforceManagementApi = TimeOffRequestApi
