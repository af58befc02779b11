/*
 * Fixes TypeToken's argument to the JVM form of a suspending FeatureToggle-to-Result<Boolean>
 * function.
 */
package unnamed

import com.daldario.tempo.domain.entities.FeatureToggle
import kotlin.Result
import kotlin.coroutines.Continuation

class FeatureToggleEvaluator :
    TypeToken<Function2<FeatureToggle, Continuation<Result<Boolean>>, Any?>>()
