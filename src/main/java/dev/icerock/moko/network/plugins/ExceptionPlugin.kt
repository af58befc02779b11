// Library piece: moko-network is not served here, and the build needs its ExceptionPlugin. This is
// the smallest working replacement: a response that is not 2xx is turned into the exception the
// configured factory builds from the request, the response and its body text.
package dev.icerock.moko.network.plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.util.AttributeKey

class ExceptionPlugin private constructor(private val exceptionFactory: HttpExceptionFactory) {

    fun interface HttpExceptionFactory {
        fun createException(request: HttpRequest, response: HttpResponse, responseBody: String?): Throwable?
    }

    class Config {
        var exceptionFactory: HttpExceptionFactory? = null

        fun build() = ExceptionPlugin(
            exceptionFactory ?: throw IllegalArgumentException("Exception factory should be contain"),
        )
    }

    companion object Plugin : HttpClientPlugin<Config, ExceptionPlugin> {
        override val key = AttributeKey<ExceptionPlugin>("ExceptionPlugin")

        override fun prepare(block: Config.() -> Unit) = Config().apply(block).build()

        override fun install(plugin: ExceptionPlugin, scope: HttpClient) {
            // Installed before RefreshTokenPlugin, this wraps it: a 401 reaches the refresh first.
            scope.plugin(HttpSend).intercept { request ->
                val call = execute(request)
                val response = call.response
                if (!response.status.isSuccess()) {
                    val body = runCatching { response.bodyAsText() }.getOrNull()
                    plugin.exceptionFactory.createException(call.request, response, body)?.let { throw it }
                }
                call
            }
        }
    }
}
