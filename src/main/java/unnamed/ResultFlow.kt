/*
 * Pins TypeToken's argument to a Transformer over a continuation of Result<OperationResult>.
 */
package unnamed

import kotlin.Result
import unnamed.TypeToken as TypeReference

class ResultFlow : TypeReference<Transformer<in ContinuationHandle<Result<OperationResult>>, Any>>()
