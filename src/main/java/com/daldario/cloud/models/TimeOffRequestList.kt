package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * An array of time off requests
 */
@Serializable
public data class TimeOffRequestList (
  /**
   * The array of time off requests
   */
  val timeOffRequests: kotlin.collections.List<TimeOffRequestResponse>,

  val id: kotlin.String? = null,

  val name: kotlin.String? = null,

  val selfUri: kotlin.String? = null

)
