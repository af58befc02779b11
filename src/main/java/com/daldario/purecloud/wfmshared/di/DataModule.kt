/*
 * Registers the data layer's Kodein bindings: remote data sources, file read/write helpers, legacy
 * and migrated caches, and the cache pool. Each remote data source gets a lambda that builds a
 * `usingApiUrl` supplier. So an API client or endpoint object is made from the authentication URL
 * only when the supplier runs, not when the binding is declared. `LegacyCacheMigrator` is shared:
 * it is bound once as a singleton and also served as `MigratedCache` by casting that same
 * instance. `WfmScheduleGenerationGatewayInjectableDependency` is the one `provider` binding, so
 * each retrieval builds a new instance.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.NetworkException
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Applied as a `DI.Builder` extension, so `bind`, `instance` and `bindCaches()` resolve against
 * the container being built.
 */
val dataModule: DI.Builder.() -> Unit = {

    // Supplies a value built from the current API URL; fails with a network error when no URL is set.
    fun <T> usingApiUrl(
        block: (String) -> T
    ): () -> T
    {
        return {
            // `authentication` is read on every call, so a URL set or changed after startup is
            // used; a null `authentication` yields a null URL.
            val apiUrl = authentication?.apiUrl
            // Blank counts as missing, so a URL of spaces skips `block` just like null does.
            val result = if (!apiUrl.isNullOrBlank())block(apiUrl) else null
            // A null returned by `block` also ends in this exception, not only a missing URL.
            result ?: throw NetworkException.Instance(showWiFiErrorMessage = true)
        }
    }

    bind<CswapCache> { singleton { WfmCacheSwapService(instance()) } }

    bind { singleton { ForecastRemoteDataSource({ usingApiUrl(fun(it) = WfmApiGen.getForecastsApi(instance(), it)) }) } }
    bind { singleton { VolumesRemoteDataSource({ usingApiUrl(fun(it) = WfmApiGen.getVolumesApi(instance(), it)) }) } }
    bind { singleton { TemplatesRemoteDataSource({ usingApiUrl(fun(it) = WfmApiGen.getTemplatesApi(instance(), it)) }) } }
    bind { singleton { ForecastErrorCodeRemoteDataSource({ usingApiUrl(fun(it) = WfmApiGen.getForecastErrorCodeApi(instance(), it)) }) }}

    bind { singleton { WebManagementEndpoints() } }

    bind { singleton { WebManagementRemoteDataSource({ usingApiUrl(fun(it) = instance<WebManagementEndpoints>()) }) } }

    bind { singleton { DownloadRedirectRemoteDataSource({ usingApiUrl(fun (it) = WfmApiGen.getDownloadApi(instanceOrNull(tag = "DownloadRedirectApiWithoutAuth"), it )) }) }}

    bind { singleton { InitialGenerationStateRemoteDataSource({ usingApiUrl(fun(it) = instance(it)) }) }}

    bind { singleton { FdReadWriteMigrated(instance()) } }

    bind { singleton { FdReadWriteLegacy(instance()) } }

    bindCaches()

    bind<LegacyCache> { singleton { WfmCache(instance(DataModule.FdReadWriteTag), cacheKey=DataModule.LegacyCacheTag) } }


    bind { singleton { LegacyCacheMigrator(instance(), instance(DataModule.FdReadWriteTag), instance(DataModule.FdReadWriteMigratedTag), instance(), instance(), cacheKey= DataModule.MigratedCacheTag ) } }

    bind { singleton { instance<LegacyCacheMigrator>() as MigratedCache } }

    bind { singleton { WfmCachePool(instance(), instance(), instance()) } }

    bind { singleton { AsyncWfmOperationRemoteDataSource({ usingApiUrl(fun(it) = instance(it)) }) } }
    bind { provider { WfmScheduleGenerationGatewayInjectableDependency(instance(), instance(), instance()) } }

    bind { singleton { WfmSchedulingAgentGroupRelationshipRemoteDataSource({ usingApiUrl(fun(it) = instance(it)) }) } }

    bind { singleton { MobileEndpoints()}}
    bind { singleton { WfmShiftPlannerRemoteDataSource({ usingApiUrl(fun(it) = instance(it)) }) } }
    bind { singleton { WfmShiftManagementRemoteDataSource({ usingApiUrl(fun(it) = instance(it)) }) } }
    bind { singleton { TimeOffRequestsRemoteDataSource({ usingApiUrl(fun(it) = instance(it)) }) } }
    bind { singleton { WfmTeamSizingRemoteDataSource({ usingApiUrl(fun(it) = instance(it)) }) } }
}
