package com.daldario.cloud.models

import kotlinx.serialization.Serializable

/**
 * 
 * @param city The city for this address.
 * @param country The country code for this address.
 * @param countryName The country name for this address.
 * @param state The state or region for this address.
 * @param street1 Street 1 details for the address.
 * @param street2 Street 2 details for the address.
 * @param zipcode The zipcode for this address.
 */
@Serializable
data class LocationAddress(

    /* The city for this address. */
    val city: String? = null,

    /* The country code for this address. */
    val country: String? = null,

    /* The country name for this address. */
    val countryName: String? = null,

    /* The state or region for this address. */
    val state: String? = null,

    /* Street 1 details for the address. */
    val street1: String? = null,

    /* Street 2 details for the address. */
    val street2: String? = null,

    /* The zipcode for this address. */
    val zipcode: String? = null
) {

}
