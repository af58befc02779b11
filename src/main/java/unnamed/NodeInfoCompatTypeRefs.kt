package unnamed

import android.content.Context
import android.os.PowerManager

/**
 * A [KoinTypeToken] for [Context].
 */
public class ContextTypeRef : KoinTypeToken<Context>()

/**
 * A [KoinTypeToken] for [PowerManager].
 */
public class PowerManagerTypeRef : KoinTypeToken<PowerManager>()
