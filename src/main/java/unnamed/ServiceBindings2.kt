/*
 * transform() produces DI bindings and small mappings, chosen by kind. Most kinds take a scope
 * (KodeinSingletonScope or DiAware2) and resolve each dependency with directDI().instance, using a
 * TypeTokenDelegate that pairs a token's superType with a raw class. They cast the result and then
 * either construct a view model, repository or use case, or read a property off a resolved object.
 * The remaining kinds map a trade state to date strings, a user map to a sequence, a shift trade
 * item to an id, or a descriptor to a serializer. Each kind assumes one input type, so a value of
 * another type fails its cast.
 */
package unnamed

import com.daldario.tempo.data.repositories.SettingsRepository
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.tempo.domain.usecases.implementation.ActivityCodeUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.presentation.features.timeoffrequest.edit.TimeOffRequestEditViewModel
import com.daldario.tempo.utilities.fromPackedDate
import korlibs.time.wrapped.WDate
import kotlin.sequences.SequencesKt___SequencesKt
import kotlinx.datetime.Clock

class ServiceBindings2(val kind: Int) : Transformer {

  override fun transform(value: Any?): Any? {
    when(kind) {
      // Expects a TradeState and returns one string per entry of datesInWeekLocal, in the same
      // order, so an empty week gives an empty list. Each WDate's y value goes through
      // fromPackedDate and is formatted with StringResourceHolder.binarySearchByStart.
      0 -> {
        val state = value as TradeState
        return (state.datesInWeekLocal as Iterable<WDate>).map { date ->
          val packed = date.y
          val dateRegex = DateTimeFormats.dateRegex
          DateTimeFormats.formatDateTimeWith(fromPackedDate(packed), StringResourceHolder.binarySearchByStart)
        }
      }
      // Expects a Triple whose second element is a Map; the first element is not read. The map's
      // entries, as a sequence, and an ActionDispatcher of kind 2 holding the third element go to
      // SequencesKt___SequencesKt.I, whose result is returned.
      1 -> {
        val triple = value as Triple<*, *, *>
        val users = triple.second as Map<*, *>
        val session = triple.third
        return SequencesKt___SequencesKt.I(MapExtensions.asSequence(users), ActionDispatcher(2, session))
      }
      // Prefers the counterpart user's id and falls back to the owner's id when the counterpart,
      // its user or that id is null. For example, a counterpart whose user has a null id yields
      // item.owner.id.
      2 -> {
        val item = value as ShiftTradeItem
        val counterpart = item.counterpart
        if (counterpart != null) {
          val user = counterpart.user
          if (user != null) {
            val userId = user.id
            if (userId != null) return userId
          }
        }
        return item.owner.id
      }
      // No lookup happens here: the DiAware2 receiver is wrapped in a CompositeLambdaHandler of
      // kind 3.
      3 -> {
        val receiver = value as DiAware2
        return CompositeLambdaHandler(3, receiver)
      }
      // Resolves eight dependencies, each under its own token, and passes them positionally to
      // TimeOffRequestEditViewModel. errorHandler and submit are both TriTransformers, so swapping
      // them would still compile.
      4 -> {
        val singletonScope = value as KodeinSingletonScope
        val scope: CoroutineScope2 = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffScopeToken().superType), CoroutineScope2::class.java), null) as CoroutineScope2
        val timeOffRequest: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffRequestToken().superType), BiTransformer::class.java), null) as BiTransformer
        val errorHandler: TriTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffErrorHandlerToken().superType), TriTransformer::class.java), null) as TriTransformer
        val submit: TriTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffSubmitToken().superType), TriTransformer::class.java), null) as TriTransformer
        val enqueueStitching: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffEnqueueStitchingToken().superType), BiTransformer::class.java), null) as BiTransformer
        val restrictedActivityLevel: Transformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffRestrictedActivityLevelToken().superType), Transformer::class.java), null) as Transformer
        val responseWrappers: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffResponseWrappersToken().superType), BiTransformer::class.java), null) as BiTransformer
        val clock: Clock = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TimeOffClockToken().superType), Clock::class.java), null) as Clock
        return TimeOffRequestEditViewModel(scope, timeOffRequest, errorHandler, submit, enqueueStitching, restrictedActivityLevel, responseWrappers, clock)
      }
      // Uses a DiAware2 rather than a singleton scope to resolve the data source and the
      // lower-environment permission for a new SettingsRepository.
      5 -> {
        val bindScope = value as DiAware2
        val repository: SettingsDataSource = bindScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(SettingsDataSourceToken().superType), SettingsDataSource::class.java), null) as SettingsDataSource
        val permissionCheck = bindScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(LowerEnvironmentPermissionToken().superType), LowerEnvironmentSelectionPermission::class.java), null) as LowerEnvironmentSelectionPermission
        return SettingsRepository(repository, permissionCheck)
      }
      // Expects a DescriptorSpec and returns, in order of preference, its serializer, a
      // ValidStateHolder when ValidityCheck accepts it, or null. For example, a spec with no
      // serializer that fails the check yields null.
      6 -> {
        val it = value as DescriptorSpec
        val serializer = CommonHelpers2.serializerOrNull(it)
        return serializer ?: (if (ValidityCheck.isValid(it)) ValidStateHolder(it) else null)
      }
      // Resolves twelve dependencies and passes them positionally to ShiftTradeRepository2; most
      // are BiTransformers, so swapping two of them still compiles.
      7 -> {
        val singletonScope = value as KodeinSingletonScope
        val appScope: AppScope = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(AppScopeToken().superType), AppScope::class.java), null) as AppScope
        val store: PreferencesStore = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(PreferencesStoreToken().superType), PreferencesStore::class.java), null) as PreferencesStore
        val createCandidateReq: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(CreateCandidateReqToken().superType), BiTransformer::class.java), null) as BiTransformer
        val deleteCandidateReq: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(DeleteCandidateReqToken().superType), BiTransformer::class.java), null) as BiTransformer
        val searchByUsersReq: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(SearchByUsersReqToken().superType), BiTransformer::class.java), null) as BiTransformer
        val searchWithWindowReq: QuadTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(SearchWithWindowReqToken().superType), QuadTransformer::class.java), null) as QuadTransformer
        val alignWindowReq: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(AlignWindowReqToken().superType), BiTransformer::class.java), null) as BiTransformer
        val searchByMemberReq: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(SearchByMemberReqToken().superType), BiTransformer::class.java), null) as BiTransformer
        val searchByArrivalReq: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(SearchByArrivalReqToken().superType), BiTransformer::class.java), null) as BiTransformer
        val deleteLegacyListReq: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(DeleteLegacyListReqToken().superType), BiTransformer::class.java), null) as BiTransformer
        val legalVersionCode: BiTransformer = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(LegalVersionCodeToken().superType), BiTransformer::class.java), null) as BiTransformer
        // This clock is looked up under ShiftTradeClockToken, separate from the TimeOffClockToken
        // used by kind 4, and is passed as the last argument.
        val disposed: Clock = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(ShiftTradeClockToken().superType), Clock::class.java), null) as Clock
        return ShiftTradeRepository2(appScope, store, createCandidateReq, deleteCandidateReq, searchByUsersReq, searchWithWindowReq, alignWindowReq, searchByMemberReq, searchByArrivalReq, deleteLegacyListReq, legalVersionCode, disposed)
      }
      // No DI lookup happens here: the scope's context must be a LoggedInUserContainer, and its
      // loggedInUser is returned.
      8 -> {
        val singletonScope = value as KodeinSingletonScope
        return (singletonScope.context() as LoggedInUserContainer).loggedInUser
      }
      // Wraps the resolved TwoPhaseCommitter in a new ActivityCodeUseCases.
      9 -> {
        val singletonScope = value as KodeinSingletonScope
        val twoPhaseCommitter: TwoPhaseCommitter = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(TwoPhaseCommitterToken().superType), TwoPhaseCommitter::class.java), null) as TwoPhaseCommitter
        return ActivityCodeUseCases(twoPhaseCommitter)
      }
      // Returns the resolved ShiftTradeUseCases' innerUseCase, not the use cases object itself.
      10 -> {
        val singletonScope = value as KodeinSingletonScope
        val useCases: ShiftTradeUseCases = singletonScope.directDI().instance(
          TypeTokenDelegate(TypeTokens.typeToken(ShiftTradeUseCasesToken().superType), ShiftTradeUseCases::class.java), null) as ShiftTradeUseCases
        return useCases.innerUseCase
      }
      else -> {
        val bindScope = value as DiAware2
        val shiftTradeBackgroundJobWorkRequest: ShiftTradeBackgroundJobs = bindScope.directDI().instance(
          TypeTokenDelegate(
            TypeTokens.typeToken(ShiftTradeBackgroundJobsToken().superType),
            ShiftTradeBackgroundJobs::class.java
          ), null
        ) as ShiftTradeBackgroundJobs
        return shiftTradeBackgroundJobWorkRequest.workRequest
      }
    }
  }
}
