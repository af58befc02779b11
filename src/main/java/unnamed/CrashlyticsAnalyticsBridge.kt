/*
 * Bridge that implements four interfaces over one untyped receiver field, whose real type depends
 * on which method callers use. As an analytics listener, it turns each event into a JSON
 * breadcrumb and forwards it to the registered breadcrumb receiver. resolveSize treats receiver as
 * an image painter, and get treats it as an instance holder. Each instance therefore needs a
 * receiver that matches the methods it serves; a mismatch makes the cast throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import coil.compose.AsyncImagePainter
import coil.compose.`AsyncImagePainter$updateRequest$2$1$size$$inlined$mapNotNull$1`
import org.json.JSONException
import org.json.JSONObject

class CrashlyticsAnalyticsBridge(var receiver: Any? = null) : AnalyticsEventListener, BreadcrumbSourceRegistration, ValueProvider, SizeSource {
    companion object {
        /**
         * Converts the specified inputs to a JSON string.
         *
         * @param name the event name
         * @param params the event params
         * @return a non-null String.
         * @throws JSONException if failed to serialize analytics data.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(name: String, params: Bundle): String {
            val root = JSONObject()
            val paramsObj = JSONObject()
            // Each Bundle value goes in as get(key) returns it, and JSONObject.put drops keys
            // whose value is null. For example, name "view" with params screen="home" gives name
            // "view" and parameters {"screen":"home"}.
            for (key in params.keySet()) {
                paramsObj.put(key, params.get(key))
            }
            root.put("name", name)
            root.put("parameters", paramsObj)
            return root.toString()
        }
    }

    /**
     * Registers the receiver to be a [BreadcrumbReceiver] class which can listen to
     * Firebase Analytics events.
     */
    override fun registerBreadcrumbReceiver(breadcrumbReceiver: BreadcrumbReceiver) {
        // This replaces any earlier receiver, so later events reach only this one.
        receiver = breadcrumbReceiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    /**
     * With no receiver registered, the event is silently dropped.
     */
    override fun onAnalyticsEvent(analyticsMessage: String, params: Bundle) {
        (receiver as BreadcrumbReceiver?)?.let { listener ->
            try {
                // The breadcrumb is the event JSON prefixed with the literal $A$: marker.
                listener.onBreadcrumb("\$A\$:${buildEventJson(analyticsMessage, params)}")
            } catch (e: JSONException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }

    override fun resolveSize(continuation: SuspendContinuation): Any? {
        // Reads the painter's field E, wraps it in the painter's mapNotNull flow and returns
        // whatever h returns for it and the continuation.
        val sizeFlow = (receiver as AsyncImagePainter).E
        return kotlinx.coroutines.flow.a.h(
            `AsyncImagePainter$updateRequest$2$1$size$$inlined$mapNotNull$1`(sizeFlow),
            continuation
        )
    }

    override fun get(): Any? {
        // Builds a new ContextHolder on every call from the holder's instance cast to Context; the
        // numeric arguments are passed as they stand.
        return ContextHolder(
            (receiver as InstanceHolder).instance as Context,
            ClockProvider(19),
            CrashlyticsLogger(18)
        )
    }
}
