// Library piece: moko-network is not served here, and the build needs its RefreshTokenPlugin. This
// is the smallest working replacement: on a 401 it asks updateTokenHandler for a new token (once for
// concurrent requests, unless the request already carried a newer token) and sends the request again.
package dev.icerock.moko.network.plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RefreshTokenPlugin private constructor(
    private val updateTokenHandler: suspend () -> Boolean,
    private val isCredentialsActual: (HttpRequest) -> Boolean,
) {
    private val refreshLock = Mutex()

    class Config {
        var updateTokenHandler: (suspend () -> Boolean)? = null
        var isCredentialsActual: ((HttpRequest) -> Boolean)? = null

        fun build() = RefreshTokenPlugin(
            updateTokenHandler ?: throw IllegalArgumentException("updateTokenHandler should be passed"),
            isCredentialsActual ?: throw IllegalArgumentException("isCredentialsActual should be passed"),
        )
    }

    companion object Plugin : HttpClientPlugin<Config, RefreshTokenPlugin> {
        override val key = AttributeKey<RefreshTokenPlugin>("RefreshTokenPlugin")

        // Marks a request sent again after a refresh, so a second 401 is returned, not refreshed again.
        private val retried = AttributeKey<Unit>("RefreshTokenPluginRetried")

        override fun prepare(block: Config.() -> Unit) = Config().apply(block).build()

        override fun install(plugin: RefreshTokenPlugin, scope: HttpClient) {
            scope.plugin(HttpSend).intercept { request ->
                val call = execute(request)
                if (call.response.status != HttpStatusCode.Unauthorized || request.attributes.contains(retried)) return@intercept call
                val refreshed = plugin.refreshLock.withLock {
                    // Another request may have refreshed the token while this one waited.
                    if (plugin.isCredentialsActual(call.request)) plugin.updateTokenHandler() else true
                }
                if (!refreshed) return@intercept call
                // Sent through the whole pipeline again, so the token plugin sets the new token.
                scope.request(HttpRequestBuilder().takeFrom(request).apply { attributes.put(retried, Unit) }).call
            }
        }
    }
}
