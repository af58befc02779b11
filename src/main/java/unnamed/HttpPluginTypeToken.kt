package unnamed

import dev.icerock.moko.network.plugins.TokenPlugin

/**
 * The subclass captures TokenPlugin.TokenProvider? so that superType can read it back.
 */
class HttpPluginTypeToken : TypeToken<TokenPlugin.TokenProvider?>()
