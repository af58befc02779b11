/*
 * Builds objects for dependency-injection bindings. The single invoke method branches on the id
 * given at construction and casts its one input to the type that branch expects. A branch then
 * does one of these: reads a property from the input, pairs two values, builds a fixed rules
 * object, or looks up dependencies through the input's di container by class-bound type tokens and
 * wraps them in a repository, provider or use-case object. Any id not matched by the numbered
 * branches goes to the last branch. An input of the wrong type makes its cast throw
 * ClassCastException.
 */
package unnamed

import com.daldario.tempo.domain.usecases.implementation.NotificationRegistrationUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import korlibs.time.TimeSpan
import org.kodein.di.DI

// One class for several DI binding lambdas; id selects which one runs
class DiBindingFactory2(val id: Int) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    when (id) {
      0 -> {
        // Returns the flag without creating anything; input must be a TradeState.
        return (input as TradeState).allowSpecificTimesToAccept
      }

      1 -> {
        // Only the first two components of the triple are used, and the third is ignored; the
        // casts throw if the components are not a DI.Key and an EdgeSize.
        val (key, scaleFactor) = input as Triple<*, *, *>
        return key as DI.Key<*, *, *> to scaleFactor as EdgeSize
      }

      2 -> {
        // Input is ignored, so every call builds an equal rules object from the same constant
        // spans.
        val start = TimeSpan.d(0.0)
        val lead = TimeSpan.b(4.0)
        val range = TimeSpan.d(5.0)..TimeSpan.b(4.0)
        return RunningLateRequestRules(start, lead, range, TimeSpan.b(2.0), TimeSpan.d(5.0))
      }

      3 -> {
        // Input is ignored, and a new provider is made on each call.
        return BearerAuthProvider()
      }

      4 -> {
        return DiAwareProvider(input as DiAware2)
      }

      5 -> {
        val diAware2 = input as DiAware2
        // Each dependency is looked up by a token pairing its generic type with its raw class,
        // with null as the second argument.
        val instance2 = diAware2.di.Instance(
          ClassBoundTypeToken(TypeTokens.jvmNoWildcard(Supplier2TypeToken().type), Supplier2::class.java), null)

        val instance3 = diAware2.di.Instance(
          ClassBoundTypeToken(TypeTokens.jvmNoWildcard(AdherenceExplanationMapTypeToken().type), KeyedCache::class.java), null)

        val instance4 = diAware2.di.Instance(
          ClassBoundTypeToken(TypeTokens.jvmNoWildcard(AbstractJsonCodecTypeToken().type), AbstractJsonCodec::class.java), null)

        val instance5 = diAware2.di.Instance(
          ClassBoundTypeToken(TypeTokens.jvmNoWildcard(StringContinuationServiceTypeToken().type), StringContinuationService::class.java), null) as StringContinuationService

        return ShiftTradeRepository(instance2 as Supplier2, instance3 as KeyedCache, instance4 as AbstractJsonCodec, instance5)
      }

      6 -> {
        // The four Function2 lookups share one raw class, so only their distinct type tokens tell
        // them apart.
        val diAware = input as KodeinSingletonScope
        val entityActionProvider = diAware.di.Instance(ClassBoundTypeToken(TypeTokens.jvmNoWildcard(EntityActionSourceTypeToken().type), EntityActionSource::class.java), null)
        val preferencesStore = diAware.di.Instance(ClassBoundTypeToken(TypeTokens.jvmNoWildcard(PreferencesStoreTypeToken().type), PreferencesStore::class.java), null)
        val dynamicDI = diAware.di.Instance(ClassBoundTypeToken(TypeTokens.jvmNoWildcard(FirstSuspendActionTypeToken().type), Function2::class.java), null)
        val dynamicDI2 = diAware.di.Instance(ClassBoundTypeToken(TypeTokens.jvmNoWildcard(SecondSuspendActionTypeToken().type), Function2::class.java), null)
        val dynamicDI3 = diAware.di.Instance(ClassBoundTypeToken(TypeTokens.jvmNoWildcard(ThirdSuspendActionTypeToken().type), Function2::class.java), null)
        val dynamicDI4 = diAware.di.Instance(ClassBoundTypeToken(TypeTokens.jvmNoWildcard(FourthSuspendActionTypeToken().type), Function2::class.java), null) as Function2<*, *, *>
        // Arguments follow lookup order, so swapping two function tokens would silently swap those
        // functions' roles.
        return EntityActionProvider(entityActionProvider as EntityActionSource, preferencesStore as PreferencesStore, dynamicDI as Function2<*, *, *>, dynamicDI2 as Function2<*, *, *>, dynamicDI3 as Function2<*, *, *>, dynamicDI4)
      }

      7 -> {
        val kodeinSingletonScope = input as KodeinSingletonScope
        // Returns one property of the resolved TimeOffUseCases, not the whole object.
        val instance = kodeinSingletonScope.di.Instance(ClassBoundTypeToken(TypeTokens.jvmNoWildcard(TimeOffUseCasesBinding2().type), TimeOffUseCases::class.java), null)
        return (instance as TimeOffUseCases).createTimeOffRequestUseCase
      }

      8 -> {
        val kodeinSingletonScope2 = input as KodeinSingletonScope
        val instance3 = kodeinSingletonScope2
            .di.Instance(
            ClassBoundTypeToken(TypeTokens.jvmNoWildcard(TypeTokenBinding13().type),
                ShiftTradeService::class.java),
            null)

        val shiftTradeService = instance3 as ShiftTradeService
        // Wraps the resolved service in a new ShiftTradeUseCases on each call.
        return ShiftTradeUseCases(shiftTradeService)
      }

      9 -> {
        // This branch expects a DiAware2, unlike the KodeinSingletonScope input of branches 6 to
        // 8.
        val diAware2 = input as DiAware2
        val instance = diAware2.di.Instance(
          ClassBoundTypeToken(TypeTokens.jvmNoWildcard(SettingsUseCasesBinding17().type), SettingsUseCases::class.java),
          null
        )
        return (instance as SettingsUseCases).getLoggedInUserId
      }

      else -> {
        // Catch-all: any id not listed above, including negative ones, resolves the notification
        // use cases.
        val diAwareA = input as KodeinSingletonScope
        val instance3 = diAwareA
            .di.Instance(
            ClassBoundTypeToken(TypeTokens.jvmNoWildcard(NotificationRegistrationUseCasesBinding4().type),
                NotificationRegistrationUseCases::class.java),
            null)

        val notificationRegistrationUseCases =
            instance3 as NotificationRegistrationUseCases
        return notificationRegistrationUseCases.getPostNotificationChannels
      }
    }
  }
}
