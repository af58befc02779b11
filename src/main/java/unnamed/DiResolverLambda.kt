/*
 * A two-argument function whose body is picked by lambdaIndex: 0 hands a DI.Key built from the
 * context argument and the captured key to the captured object's di2, and any other value applies
 * the captured API's baseUrl and a time-off request path to the first argument.
 */
package unnamed

import com.daldario.cloud.apis.WorkforceManagementApiImpl
import org.kodein.di.DI

// Holds two lambdas in one class; lambdaIndex selects the body that runs.
class DiResolverLambda(
    @JvmField val capturedDi2: Any?,
    @JvmField val lambdaIndex: Int,
    @JvmField val capturedKey: Any?
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when(lambdaIndex) {
            0 -> {
                // Arguments and captures are cast unchecked, so a wrong type throws
                // ClassCastException.
                val at2 = p1 as DiContext<*>
                val tag2 = p2 as String
                val di2 = (capturedDi2 as DiAware3).di2
                val key2 = capturedKey as InstanceType
                di2.t().c(DI.Key(at2.type as TypeToken<in Any>, TypeToken.TypeConstants.ANY_CLASS, key2, null), at2.value).b()
            }

            else -> {
                val pathWithTemplate = p1 as io.ktor.http.g
                val secondBuilder = p2 as io.ktor.http.g
                val api = capturedDi2 as WorkforceManagementApiImpl
                val timeOffRequestId = capturedKey as String
                io.ktor.http.i.b(pathWithTemplate, api.baseUrl)
                // This is read before the path changes, so mergePath gets both the old and the new
                // path.
                val previousPath = io.ktor.http.h.c(pathWithTemplate)
                // Example: id "42" gives "api/v2/workforcemanagement/timeoffrequests/42".
                io.ktor.http.h.d(pathWithTemplate, arrayOf("api/v2/workforcemanagement/timeoffrequests/" + timeOffRequestId))
                UrlPaths.mergePath(previousPath, io.ktor.http.h.c(pathWithTemplate), pathWithTemplate)
                Unit
            }
        }
    }
}
