/*
 * compute() supplies one of five values chosen by kind. These are a Boolean from comparing two
 * generic array supertypes, two enum serializers built from constant names, null after reading a
 * shared instance, or ScreenCallbacks resolved from DI. Any kind outside 0–3 falls to the
 * Substatus serializer.
 */
package unnamed

import com.daldario.cloud.models.AgentTimeOffRequestPatch
import com.daldario.cloud.models.TimeOffRequestResponse
import com.daldario.purecloud.wfmandroid.destinations.common.AppCoreTypeToken

import java.lang.reflect.GenericArrayType

class ReflectionValues(val kind: Int) : Supplier2 {

  override fun compute(): Any? {
    when (kind) {
      0 -> {
        // Returns true when the two tokens' generic array supertypes differ; either cast throws if
        // a superType is not a GenericArrayType.
        return (ListOfStringArrayToken().superType as GenericArrayType).equals(ListOfStringArrayTokenAlt().superType as GenericArrayType).not()
      }
      1 -> {
        return EnumSerializers.enumSerializer("com.daldario.cloud.models.AgentTimeOffRequestPatch.Status", AgentTimeOffRequestPatch.Status.values(), arrayOf("CANCELED"), arrayOf(null as Array<(Annotation)>?))
      }
      2 -> {
        // Only the read of the shared instance is needed here.
        val instance = SharedDefaults.instance
        return null
      }
      3 -> {
        // ScreenCallbacks is looked up with AppCoreTypeToken's supertype paired with its class,
        // and a binding of another type fails the cast.
        val container = org.kodein.di.b.d(AuthListenerHolder.getDi())
        val xt = TypeTokens.typeToken(AppCoreTypeToken().superType)
        val screenCallbacks: ScreenCallbacks = container.lookup(TypeTokenDelegate(xt, ScreenCallbacks::class.java), null) as ScreenCallbacks
        return screenCallbacks
      }
      else -> {
        // Each of the eight serial names is paired by position with a null annotation array.
        return EnumSerializers.enumSerializer("com.daldario.cloud.models.TimeOffRequestResponse.Substatus", TimeOffRequestResponse.Substatus.values(),
          arrayOf("AdvanceTimeElapsed", "AutoApproved", "InsufficientBalance", "InvalidDailyDuration", "OutsideShift", "RemovedFromWaitlist", "Waitlisted", "OverlapsRestrictedActivityCode"),
          arrayOf(null as Array<(Annotation)>?, null as Array<(Annotation)>?, null as Array<(Annotation)>?, null as Array<(Annotation)>?, null as Array<(Annotation)>?, null as Array<(Annotation)>?, null as Array<(Annotation)>?, null as Array<(Annotation)>?))
      }
    }
  }
}
