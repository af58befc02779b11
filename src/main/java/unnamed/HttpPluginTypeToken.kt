package unnamed

import dev.icerock.moko.network.plugins.c.c_2

/**
 * The subclass captures c_2? so that superType can read it back.
 */
class HttpPluginTypeToken : TypeCapture<c_2?>()
