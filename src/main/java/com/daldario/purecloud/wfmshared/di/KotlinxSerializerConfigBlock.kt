/*
 * Assigns a fresh KotlinxSerializer to the plugin config each time this block is invoked.
 */
package com.daldario.purecloud.wfmshared.di

import b.a.a.a.l.b_2
import io.ktor.client.features.json.serializer.KotlinxSerializer

object KotlinxSerializerConfigBlock : (b_2.a) -> Unit {
    override fun invoke(config: b_2.a) {
        config.a_5 = KotlinxSerializer()
    }
}
