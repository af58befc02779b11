/*
 * Binds one Json configuration as a singleton, created on first retrieval and shared by every
 * consumer.
 */
package com.daldario.purecloud.wfmshared.di

import kotlinx.serialization.json.Json
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.singleton

class JsonBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, Json>> {
    override fun invoke(): DIBinding<*, *, Json> =
            with(builder) {
                singleton {
                    Json {
                        // Without this, decoding throws whenever a payload holds fields that the
                        // target class lacks.
                        ignoreUnknownKeys = true
                    }
                }
            }
}
