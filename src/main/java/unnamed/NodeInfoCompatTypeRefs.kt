package unnamed

import android.content.Context
import android.os.PowerManager

/**
 * A [TypeToken] for [Context].
 */
public class ContextTypeRef : TypeToken<Context>()

/**
 * A [TypeToken] for [PowerManager].
 */
public class PowerManagerTypeRef : TypeToken<PowerManager>()
