/*
 * Turns one input into one output by a case number fixed at construction; each case casts the
 * input to the type it expects, so a mismatched input throws ClassCastException. Case 0 formats a
 * date, case 2 picks an id, and cases 5 through 8 plus the default resolve services from the
 * input's parent, keying each lookup by a captured type together with its raw class.
 */
package unnamed

import com.daldario.tempo.data.repositories.ActivityCodeRepository
import com.daldario.tempo.domain.entities.LoggingLevel
import com.daldario.tempo.domain.usecases.implementation.AgentSurveyUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal
import kotlin.sequences.SequencesKt___SequencesKt

class BindingFunction(val caseIndex: Int) : Transformer {

    override fun transform(input: Any?): Any {
        // Any caseIndex outside 0 to 8, negatives included, takes the else branch.
        return when (caseIndex) {
            0 -> {
                val state = input as DateState
                // Formats the state's current date-time value with the complete date format.
                DateFormatter.format(
                    state.dateTime.value.toZonedDateTimeUtcOrLocal(true),
                    StringResourceHolder.completeDateFormat
                )
            }
            1 -> {
                val triple = input as Triple<*, *, *>
                // Only the second and third parts of the triple are used; the first is ignored.
                val map = triple.second as Map<*, *>
                val context = triple.third as MappingContext
                SequencesKt___SequencesKt.I(MapSequences.of(map), CapturingFunction(1, context))
            }
            2 -> {
                val item = input as ShiftTradeItem
                val trade = item.trade
                // Uses the trade participant's id when both trade and participant exist, else the
                // owner's id; for example, a null trade yields owner.id.
                trade?.participant?.id ?: item.owner.id
            }
            3 -> {
                val scope = input as BindingContext
                BindingFactoryFunction(2, scope)
            }
            4 -> {
                val state = input as State
                firstActivityRange(state)
            }
            5 -> {
                val scope = input as BindingContext
                val s = scope.parent
                // Each of the four lookups builds its own token and resolves from the parent
                // scope, then all four feed the repository constructor in this order.
                val rt = TypeTokens.typeToken(RepositorySupplierType().capturedType) as JvmTypeToken<*>
                val supplier = s.resolveWith<Supplier2<*>>(TypeTokenDelegate(rt, Supplier2::class.java), null)
                val s2 = scope.parent
                val rt2 = TypeTokens.typeToken(RepositoryCollectorType().capturedType) as JvmTypeToken<*>
                val collector = s2.resolveWith<KeyedCache>(TypeTokenDelegate(rt2, KeyedCache::class.java), null)
                val s3 = scope.parent
                val rt3 = TypeTokens.typeToken(RepositoryCodecType().capturedType) as JvmTypeToken<*>
                val codec = s3.resolveWith<AbstractJsonCodec>(TypeTokenDelegate(rt3, AbstractJsonCodec::class.java), null)
                val s4 = scope.parent
                val rt4 = TypeTokens.typeToken(RepositoryServiceType().capturedType) as JvmTypeToken<*>
                val service = s4.resolveWith<StringContinuationService>(TypeTokenDelegate(rt4, StringContinuationService::class.java), null)
                ActivityCodeRepository(supplier, collector, codec, service)
            }
            6 -> {
                val scope = input as BindingContext
                val base = BaseLogger()
                // Starts as the plain logger and is replaced only when the resolved logging level
                // is enabled.
                var logger: Any = base
                val s = scope.parent
                val rt = TypeTokens.typeToken(LoggingLevelType().capturedType) as JvmTypeToken<*>
                // Transport and store are resolved only inside this branch, so a disabled level
                // never looks them up.
                if (s.resolveWith<LoggingLevel>(TypeTokenDelegate(rt, LoggingLevel::class.java), null).enabled) {
                    val s2 = scope.parent
                    val rt2 = TypeTokens.typeToken(LogTransportType().capturedType) as JvmTypeToken<*>
                    val transport = s2.resolveWith<LogTransport>(TypeTokenDelegate(rt2, LogTransport::class.java), null)
                    val s3 = scope.parent
                    val rt3 = TypeTokens.typeToken(LogStoreType().capturedType) as JvmTypeToken<*>
                    val store = s3.resolveWith<LogStore>(TypeTokenDelegate(rt3, LogStore::class.java), null)
                    logger = ForwardingLogger(base, transport, store)
                }
                logger
            }
            7 -> {
                val scope = input as Scope
                val s = scope.parent
                // Resolves the shift trade use cases and returns only their tradeUseCase member.
                val rt = TypeTokens.typeToken(ShiftTradeUseCasesType().capturedType) as JvmTypeToken<*>
                (s.resolveWith<ShiftTradeUseCases>(
                    TypeTokenDelegate(rt, ShiftTradeUseCases::class.java),
                    null
                ) as ShiftTradeUseCases).tradeUseCase
            }
            8 -> {
                val scope = input as BindingContext
                val s = scope.parent
                // Resolves settings use cases and returns their firstLaunchQuery.
                val rt = TypeTokens.typeToken(DownloadHelper().capturedType) as JvmTypeToken<*>
                (s.resolveWith<SettingsUseCases>(
                    TypeTokenDelegate(rt, SettingsUseCases::class.java),
                    null
                ) as SettingsUseCases).firstLaunchQuery
            }
            else -> {
                val scope = input as BindingContext
                val s = scope.parent
                // Resolves agent survey use cases and returns only surveyUseCase.
                val rt = TypeTokens.typeToken(AgentSurveyUseCasesType().capturedType) as JvmTypeToken<*>
                (s.resolveWith<AgentSurveyUseCases>(
                    TypeTokenDelegate(rt, AgentSurveyUseCases::class.java),
                    null
                ) as AgentSurveyUseCases).surveyUseCase
            }
        }
    }
}
