/*
 * Its superType keys the config-block binding built in HttpClientProviderFactory.
 */
package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClientConfig
import unnamed.TypeToken

internal class HttpClientConfigProviderTypeToken : TypeToken<HttpClientConfig<*>.() -> Unit>()
