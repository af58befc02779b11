/*
 * Bundles a region with optional overrides and flags into a Parcelable description of which API
 * environment to use.
 */
package com.ralrito.purecloud.android.session.domain

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiEnvironment(
        val region: ApiRegion,
        private val hostOverload: String? = null,
        val labelResOverloadId: Int? = null,
        val environmentType: ApiEnvironmentType = ApiEnvironmentType.Production,
        val needsAccountLabel: Boolean = true) : Parcelable {

    /**
     * Parsed once, on first access; a non-null hostOverload wins over the region's loginUrl.
     */
    val host: Uri by lazy { Uri.parse(hostOverload ?: region.loginUrl) }
}
