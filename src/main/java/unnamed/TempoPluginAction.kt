/*
 * Holds five lambdas chosen by id, each working on its argument together with the captured value
 * given at construction. Branch 0 checks whether a request's Authorization header equals the one
 * from the captured builder's token provider; 1 refreshes when a Triggered status arrives; 2
 * resolves NetworkSettings and sets a client config field; 3 passes a View to a captured
 * DiFactory; every other id copies an ElementSetBinding. Both obj and captured are cast per
 * branch, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.view.View
import com.daldario.tempo.android.util.AndroidRefreshTokenPluginBuilder

class TempoPluginAction(val id: Int, val captured: Any?) : DiFactory {

    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> {
                val request: OutgoingRequest = obj as DefaultOutgoingRequest
                request.headers().get("Authorization") ==
                    (captured as AndroidRefreshTokenPluginBuilder).tokenProvider.authorizationHeader()
            }
            1 -> {
                if ((obj as StatusEvent?) is StatusEvent.Triggered) {
                    (captured as Refresher).refresh()
                }
                // Returns Unit for every status, null included, whether or not a refresh ran.
                Unit
            }
            2 -> {
                val config = obj as io.ktor.client.plugins.o.a
                val direct = (captured as BindingBuilder).getParent()
                val token = TypeTokens.typeToken(object : TypeToken<NetworkSettings>() {}.type)
                // Resolved only to make sure the binding exists
                direct.instance(TypeKey(token, NetworkSettings::class.java), null) as NetworkSettings
                config.a = "com.example.app-android-release/2025.03.9193-1742278289"
                Unit
            }
            3 -> {
                val view = obj as View
                (captured as DiFactory).invoke(view)
                Unit
            }
            else -> {
                val builder = obj as org.kodein.di.c.a
                val source = captured as ElementSetBinding<Any, Any, Any>
                // The copy keeps the source's three types and starts empty; the elements are added
                // below.
                val copy = ElementSetBinding(source.contextType, source.elementType, source.createdType)
                // Each element is copied through its duplicator when it has one
                copy.elements.addAll(source.elements.map { entry ->
                    val duplicator = entry.duplicator()
                    (if (duplicator != null) {
                        (duplicator as FunctionDuplicator).function.invoke(builder) as BindingEntry<Any, Any, Any>?
                    } else {
                        // An entry with no duplicator, or whose duplicator yields null, is kept as
                        // the same object.
                        null
                    }) ?: entry
                })
                copy
            }
        }
    }
}
