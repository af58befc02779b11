package unnamed

import kotlin.Result
import org.kodein.type.TypeReference

/**
 * Subclassing keeps the full generic Transformer type, which erasure would otherwise drop.
 */
class ResultFlow : TypeReference<Transformer<in ContinuationHandle<Result<OperationResult>>, Any>>()
