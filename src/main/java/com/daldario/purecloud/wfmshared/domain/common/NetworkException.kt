package com.daldario.purecloud.wfmshared.domain.common

/**
 * A failed call to the cloud API, as seen by the domain: what kind of failure it was and the
 * error code the server gave, if any.
 */
interface NetworkException {
    val isTooManyRequests: Boolean
    val code: String?
    val messageParams: Map<String, String>

    fun isUnauthorized(): Boolean
    fun isForbidden(): Boolean
    fun isResourceNotFound(): Boolean
    fun isBadRequest(): Boolean

    /**
     * A failure raised by the app itself, before or instead of a server answer.
     */
    class Instance(
        isUnauthorized: Boolean = false,
        message: String? = null
    ) : Exception(message), NetworkException {
        private val unauthorized = isUnauthorized

        override val isTooManyRequests: Boolean = false
        override val code: String? = null
        override val messageParams: Map<String, String> = mapOf()

        override fun isUnauthorized(): Boolean = unauthorized
        override fun isForbidden(): Boolean = false
        override fun isResourceNotFound(): Boolean = false
        override fun isBadRequest(): Boolean = false
    }
}
