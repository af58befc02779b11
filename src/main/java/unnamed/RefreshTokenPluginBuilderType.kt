/*
 * Captures AndroidRefreshTokenPluginBuilder as a type argument that reflection can read at
 * runtime.
 */
package unnamed

import com.daldario.tempo.android.util.AndroidRefreshTokenPluginBuilder

class RefreshTokenPluginBuilderType : TypeToken<AndroidRefreshTokenPluginBuilder>()
