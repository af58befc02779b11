/*
 * Implements UtilitiesApi's feature-toggle lookup, either as plain FeatureToggles or wrapped in
 * HttpResponse.
 */
package com.daldario.cloud.apis

public open class UtilitiesApiImpl : UtilitiesApi {

    public override suspend fun getFeaturetoggles(): FeatureToggles {
        TODO("Generated method body.")
    }

    public override suspend fun getFeaturetogglesResponse(): HttpResponse<FeatureToggles> {
        TODO("Generated method body.")
    }
}
