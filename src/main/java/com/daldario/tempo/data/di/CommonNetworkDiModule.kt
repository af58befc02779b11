package com.daldario.tempo.data.di

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.loggerConfigInit
import co.touchlab.kermit.platformLogWriter
import com.daldario.cloud.apis.UsersApiImpl
import com.daldario.cloud.apis.UtilitiesApiImpl
import com.daldario.cloud.apis.WorkforceManagementApiImpl
import com.daldario.tempo.android.util.AndroidRefreshTokenPluginBuilder
import com.daldario.tempo.domain.common.NotLoggedInException
import com.daldario.tempo.domain.entities.LoggingLevel
import dev.icerock.moko.network.plugins.ExceptionPlugin
import dev.icerock.moko.network.plugins.RefreshTokenPlugin
import dev.icerock.moko.network.plugins.TokenPlugin
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import unnamed.BearerAuthProvider
import unnamed.FlagSource2
import unnamed.NotificationsApi
import unnamed.ResponseErrorFactory
import unnamed.SessionHandle
import unnamed.TimeOffRequestApi
import unnamed.UsersApi

private const val USER_AGENT = "com.example.app-android-release/2025.03.9193-1742278289"

/**
 * The HTTP stack of the signed-in session: one ktor client over OkHttp for the REST API (bearer
 * token with refresh on 401, error bodies turned into ResponseError, user agent, logging through
 * Kermit, timeouts), a second one tagged "webSocket" for the notification channel, a third tagged
 * "download" (no token) for download links, and the API factories. Every API object is built for the base URL of the current session, so nothing here
 * names a host.
 */
fun DI.Builder.CommonNetworkDiModule() {
    bindSingleton<Json> { Json { ignoreUnknownKeys = true } }

    bindSingleton<HttpClientEngine> { OkHttp.create() }

    bindSingleton<LogLevel> { if (instance<LoggingLevel>() == LoggingLevel.VERBOSE) LogLevel.ALL else LogLevel.NONE }

    bindSingleton<TokenPlugin.TokenProvider> { BearerAuthProvider() }

    bindSingleton {
        AndroidRefreshTokenPluginBuilder(
            CoroutineScope(Dispatchers.IO) + CoroutineName("LegacyGlobalAuthRefreshTokenContext"),
            instance(),
            instance(),
        )
    }

    bindSingleton<HttpClient> {
        val refreshTokenPluginBuilder: AndroidRefreshTokenPluginBuilder = instance()
        val errorFactory = ResponseErrorFactory(this)
        val logger = HttpLogger(this)
        val logLevel: LogLevel = instance()
        HttpClient(instance<HttpClientEngine>()) {
            install(TokenPlugin) {
                tokenHeaderName = "Authorization"
                tokenProvider = instance()
            }
            // Error bodies are turned into exceptions outside the refresh, so a 401 is retried first.
            install(ExceptionPlugin) { exceptionFactory = errorFactory }
            install(RefreshTokenPlugin) { refreshTokenPluginBuilder.config(this) }
            install(UserAgent) { agent = USER_AGENT }
            install(Logging) {
                this.logger = logger
                level = logLevel
            }
            install(HttpTimeout) {
                connectTimeoutMillis = connectTimeout.inWholeMilliseconds
                requestTimeoutMillis = requestTimeout.inWholeMilliseconds
                socketTimeoutMillis = socketTimeout.inWholeMilliseconds
            }
        }
    }

    bindSingleton<HttpClient>(tag = "webSocket") {
        val json: Json = instance()
        val logger = HttpLogger(this)
        val logLevel: LogLevel = instance()
        HttpClient(instance<HttpClientEngine>()) {
            install(WebSockets) { contentConverter = KotlinxWebsocketSerializationConverter(json) }
            install(UserAgent) { agent = USER_AGENT }
            install(Logging) {
                this.logger = logger
                level = logLevel
            }
        }
    }

    // Only VERBOSE logs everything; every other level logs errors alone.
    // Download links carry their own authorization, so this client sends no token.
    bindSingleton<HttpClient>(tag = "download") {
        val logger = HttpLogger(this)
        val logLevel: LogLevel = instance()
        HttpClient(instance<HttpClientEngine>()) {
            install(UserAgent) { agent = USER_AGENT }
            install(Logging) {
                this.logger = logger
                level = logLevel
            }
            install(HttpTimeout) {
                connectTimeoutMillis = connectTimeout.inWholeMilliseconds
                requestTimeoutMillis = requestTimeout.inWholeMilliseconds
                socketTimeoutMillis = socketTimeout.inWholeMilliseconds
            }
        }
    }

    bindSingleton<Logger> {
        val severity = if (instance<LoggingLevel>() == LoggingLevel.VERBOSE) Severity.Verbose else Severity.Error
        Logger(loggerConfigInit(platformLogWriter(), minSeverity = severity), "Tempo")
    }

    // The API factories read the session at each call, so a new sign-in is picked up at once.
    bindProvider<() -> TimeOffRequestApi> {
        val session: () -> SessionHandle? = instance()
        val client: HttpClient = instance()
        val json: Json = instance();
        { WorkforceManagementApiImpl(session.baseUrl(), client, json) }
    }
    bindProvider<() -> UsersApi> {
        val session: () -> SessionHandle? = instance()
        val client: HttpClient = instance()
        val json: Json = instance();
        { UsersApiImpl(session.baseUrl(), client, json) }
    }
    bindProvider<() -> FlagSource2> {
        val session: () -> SessionHandle? = instance()
        val client: HttpClient = instance()
        val json: Json = instance();
        { UtilitiesApiImpl(session.baseUrl(), client, json) }
    }
    bindProvider<() -> NotificationsApi> {
        val session: () -> SessionHandle? = instance()
        val client: HttpClient = instance()
        val json: Json = instance();
        { NotificationsApi(session.baseUrl(), client, json) }
    }
}

private fun (() -> SessionHandle?).baseUrl(): String = this()?.request?.baseUrl ?: throw NotLoggedInException()
