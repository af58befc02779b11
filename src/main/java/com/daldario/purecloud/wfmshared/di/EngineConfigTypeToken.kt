/*
 * Its superType keeps the HttpClientConfig receiver-lambda type that a class literal would erase.
 */
package com.daldario.purecloud.wfmshared.di

import io.ktor.client.HttpClientConfig
import unnamed.TypeToken

internal class EngineConfigTypeToken : TypeToken<HttpClientConfig<*>.() -> Unit>()
