// Library piece: moko-network is not served here, and the build needs its TokenPlugin. This is the
// smallest working replacement for what the app uses: it sets the token header on every request.
package dev.icerock.moko.network.plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey

class TokenPlugin private constructor(
    private val tokenHeaderName: String,
    private val tokenProvider: TokenProvider,
) {

    class Config {
        var tokenHeaderName: String? = null
        var tokenProvider: TokenProvider? = null

        fun build() = TokenPlugin(
            tokenHeaderName ?: throw IllegalArgumentException("HeaderName should be contain"),
            tokenProvider ?: throw IllegalArgumentException("TokenProvider should be contain"),
        )
    }

    interface TokenProvider {
        fun getToken(): String?
    }

    companion object Plugin : HttpClientPlugin<Config, TokenPlugin> {
        override val key = AttributeKey<TokenPlugin>("TokenPlugin")

        override fun prepare(block: Config.() -> Unit) = Config().apply(block).build()

        override fun install(plugin: TokenPlugin, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                // A request that is sent again (after a refresh) gets the current token, not the old one.
                context.headers.remove(plugin.tokenHeaderName)
                plugin.tokenProvider.getToken()?.let { context.headers.append(plugin.tokenHeaderName, it) }
            }
        }
    }
}
