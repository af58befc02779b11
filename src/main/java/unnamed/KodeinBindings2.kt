/*
 * Packs six binding lambdas into one class, with the id given at construction choosing the branch
 * that invoke runs. Each branch casts its argument to what it expects, so a wrong argument type
 * throws ClassCastException. Branch 0 reads a UiStateHolder's state, branches 1 and 2 build
 * objects from a BindingBuilder, and branches 3 to 5 resolve dependencies by TypeKey through the
 * argument's getParent. Any id outside 0 to 4, negative ones included, takes the last branch.
 */
package unnamed

import com.daldario.tempo.data.di.`DataModuleKt$dataModule$2$2$1`
import com.daldario.tempo.domain.usecases.implementation.CacheUseCases
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases

class KodeinBindings2(val id: Int) : DiFactory {

    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> (obj as UiStateHolder).state
            1 -> `DataModuleKt$dataModule$2$2$1`(obj as BindingBuilder)
            2 -> {
                // The cast only checks the argument's type; its value is not used.
                obj as BindingBuilder
                DataComponent()
            }
            3 -> {
                val scope: BindingBuilder = obj as SingletonScope
                // The four lookups run in order, each keyed by a type taken from an anonymous
                // TypeToken subclass plus the raw class; the anonymous subclass keeps the full
                // generic type, such as Set<Any>, which the raw Set class alone would lose.
                val first = scope.getParent().instance(
                    TypeKey(TypeTokens.typeToken(object : TypeToken<SuspendableIntPair>() {}.type), SuspendableIntPair::class.java),
                    null
                )
                val second = scope.getParent().instance(
                    TypeKey(TypeTokens.typeToken(object : TypeToken<WebSocketClientHolder>() {}.type), WebSocketClientHolder::class.java),
                    null
                )
                val third = scope.getParent().instance(
                    TypeKey(TypeTokens.typeToken(object : TypeToken<ShiftTradeService>() {}.type), ShiftTradeService::class.java),
                    null
                )
                val set = scope.getParent().instance(
                    TypeKey(TypeTokens.typeToken(object : TypeToken<Set<Any>>() {}.type), Set::class.java),
                    null
                ) as Set<*>
                // The results are cast only here, so a binding of the wrong type fails at this
                // call, and set is passed on without its elements being checked.
                CacheUseCases(first as SuspendableIntPair, second as WebSocketClientHolder, third as ShiftTradeService, set)
            }
            4 -> {
                // Returns the resolved TimeOffUseCases' delegate, not the use case object itself.
                val scope: BindingBuilder = obj as SingletonScope
                (scope.getParent().instance(
                    TypeKey(TypeTokens.typeToken(object : TypeToken<TimeOffUseCases>() {}.type), TimeOffUseCases::class.java),
                    null
                ) as TimeOffUseCases).delegate
            }
            else -> {
                // Like branch 4, but yields the delegate of the resolved SettingsUseCases.
                val builder = obj as BindingBuilder
                (builder.getParent().instance(
                    TypeKey(TypeTokens.typeToken(object : TypeToken<SettingsUseCases>() {}.type), SettingsUseCases::class.java),
                    null
                ) as SettingsUseCases).delegate
            }
        }
    }
}
