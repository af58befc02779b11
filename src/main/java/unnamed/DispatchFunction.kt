/*
 * Turns one input into one output, with the branch chosen by the integer kind fixed at
 * construction. Most branches cast the input to a state or scope type and return one of its
 * fields. Kind 2 filters a user list by a search string. Kind 4 makes a long, fixed sequence of
 * calls on a DI builder and returns Unit. Kinds 9 and 10, and every kind outside 0 to 10, resolve
 * an object through the parent of a binding context and return it or a member of it. Passing an
 * input of the wrong type makes the cast throw.
 */
package unnamed

import com.daldario.tempo.data.di.ComponentToken
import com.daldario.tempo.data.di.MokoPluginToken2
import com.daldario.tempo.data.di.ComponentToken2
import com.daldario.tempo.data.di.HttpClientToken
import com.daldario.tempo.data.di.ComponentToken3
import com.daldario.tempo.data.di.WorkforceApiToken
import com.daldario.tempo.data.di.HttpEngineToken4
import com.daldario.tempo.data.di.HttpClientToken3
import com.daldario.tempo.data.di.HttpClientToken4
import com.daldario.tempo.data.di.NotificationsApiFactoryToken
import com.daldario.tempo.data.di.WorkforceApiFactoryToken
import com.daldario.tempo.data.di.UsersApiFactoryToken
import com.daldario.tempo.data.di.UtilitiesApiFactoryToken
import com.daldario.tempo.data.di.ApiServiceToken
import com.daldario.tempo.data.di.LogLevelToken
import com.daldario.tempo.data.di.JsonToken3
import com.daldario.tempo.data.di.MokoSetupToken2
import com.daldario.tempo.data.di.LoggerToken
import com.daldario.tempo.data.di.ClientPluginSetupToken2
import com.daldario.tempo.data.di.LoggingSetupToken4
import com.daldario.tempo.data.di.PluginSetupToken2
import com.daldario.tempo.data.di.MokoPluginToken4
import com.daldario.tempo.data.di.HttpClientToken5
import com.daldario.tempo.data.di.NotificationsApiBinder
import com.daldario.tempo.data.di.WorkforceManagementApiBinder
import com.daldario.tempo.data.di.UsersApiBinder
import com.daldario.tempo.data.di.UtilitiesApiBinder
import com.daldario.tempo.data.di.WorkforceManagementApiFactory
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import io.ktor.client.plugins.logging.LogLevel
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import org.kodein.di.DI

/**
 * The kind is never checked, so any value other than 0 to 10 (negative ones included) skips the
 * when block and takes the trailing resolve path, which expects a BindingContext.
 */
class DispatchFunction(val kind: Int): Transformer<Any?, Any?> {
    /**
     * Only kinds 0 and 6 ignore p1, so null input is accepted only there; every other branch casts
     * p1 to a non-null type and throws on null.
     */
    override fun transform(p1: Any?): Any? {
        when (kind) {
            // A new SystemClockSource is built on every call, so callers never share one instance
            // through this path.
            0 -> return SystemClockSource()
            1 -> {
                val ls = (p1 as TradeState)
                // The search string is returned as it is, with no trimming or case change.
                return ls.userSearchString
            }
            2 -> {
                val ls = (p1 as TradeState)
                // ifEmpty maps "" to null, so an empty search takes the else branch and shows
                // every user rather than filtering on an empty substring.
                val j1 = ls.userSearchString.ifEmpty { null }
                val i1 = ls.users
                // When there is no search text, the original users list itself is returned, not a
                // copy.
                return if (j1 != null)
                // Example: with the search "an" and users named "Anna", "Bob" and "Dan", the
                // result is Anna and Dan, because the match is case-insensitive and may sit
                // anywhere in the name.
                i1.filter { it.name.contains(j1, ignoreCase = true) }
                else i1
            }
            3 -> {
                val rg = (p1 as CollectorScope)
                // Kind 3 only unwraps the CollectorScope's value.
                return rg.value
            }
            4 -> {
                // Kind 4 gets a DI.b, passes bindings to it one after another, and yields no value
                // of its own.
                val b1 = (p1 as DI.b)
                // Each block below follows one pattern: it creates a provider object with a fixed
                // numeric kind, then calls b1.g with two nulls and a ScopedBinding built from
                // b1.b(), b1.a() and b1.i(), a TypeTokenDelegate that pairs a token's type with a
                // Java class, null, and that provider. The calls run in the order written.
                val gn = DiBindingFactory(3)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(TypeTokens.typeToken(LogLevelToken().type),
                            LogLevel::class.java

                        ),
                        null,
                        gn
                    )
                )
                // The numeric arguments pick a branch in each provider class, so changing one
                // changes which object is produced for this token.
                val o3 = DiBindingInitializer(7)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(JsonToken3().type),
                            NetworkJson::class.java

                        ),
                        null,
                        o3
                    )
                )
                // Several tokens below (MokoSetupToken2, ClientPluginSetupToken2,
                // LoggingSetupToken4, PluginSetupToken2) share the raw Transformer class, so the
                // token type, not the class, is what tells them apart.
                val lo = BindingMapper(4)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(MokoSetupToken2().type),
                            Transformer::class.java

                        ),
                        null,
                        lo
                    )
                )
                val vi1 = ModuleProvider(4)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(LoggerToken().type),
                            NetworkLogger::class.java

                        ),
                        null,
                        vi1
                    )
                )
                val qs = BindingFunction(3)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(ClientPluginSetupToken2().type),
                            Transformer::class.java

                        ),
                        null,
                        qs
                    )
                )
                val rs = ServiceBindings2(3)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(LoggingSetupToken4().type),
                            Transformer::class.java

                        ),
                        null,
                        rs
                    )
                )
                val ss = DiBindingSwitch(3)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(PluginSetupToken2().type),
                            Transformer::class.java

                        ),
                        null,
                        ss
                    )
                )
                val ts = DiBindingFactory2(3)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(MokoPluginToken4().type),
                            dev.icerock.moko.network.plugins.c.c_2::class.java

                        ),
                        null,
                        ts
                    )
                )
                // Unlike the blocks around it, this one passes an InstanceBinding that holds the
                // value a1.y, taken from a single io.ktor.client.b.a() call, instead of a
                // provider.
                val a1 = io.ktor.client.b.a()
                b1.g(
                    null,
                    null,
                    InstanceBinding(

                        TypeTokenDelegate(
                            TypeTokens.typeToken(HttpEngineToken4().type),
                            io.ktor.client.engine.a::class.java

                        ),
                        a1.y
                    )
                )
                // This client entry uses HttpClientToken5. The two entries after it use the same
                // client class but different tokens and different first arguments to g.
                val vu1 = DiBindingModule(2)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(HttpClientToken5().type),
                            io.ktor.client.a::class.java

                        ),
                        null,
                        vu1
                    )
                )
                // The first argument here is the string "webSocket" rather than null, and the
                // binding is an ArgBinding built from b1.a() alone, with no b1.b() or b1.i().
                val us = ModuleBindings(3)
                b1.g(
                    "webSocket",
                    null,
                    ArgBinding(
                        b1.a(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(HttpClientToken3().type),
                            io.ktor.client.a::class.java

                        ),
                        us
                    )
                )
                // The first argument is the ApiService class reference, which tells this
                // ArgBinding apart from the "webSocket" one above, although both use the same
                // client class.
                val w = ApiService::class
                val `in` = DiBindingProvider2(4)
                b1.g(
                    w,
                    null,
                    ArgBinding(
                        b1.a(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(HttpClientToken4().type),
                            io.ktor.client.a::class.java

                        ),
                        `in`
                    )
                )
                // This SessionScope is reused for the three session-scoped bindings below. Each
                // pairs a ComponentToken variant with SessionHandle and passes true where the
                // other ScopedBindings pass b1.i().
                val scope = SessionScope
                val ei = ServiceBindings(5)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        scope,
                        TypeTokenDelegate(TypeTokens.typeToken(ComponentToken().type), SessionHandle::class.java

                        ),
                        true,
                        TypeTokenDelegate(
                            TypeTokens.typeToken(MokoPluginToken2().type),
                            dev.icerock.moko.network.plugins.c.c_2::class.java
                        ),
                        null,
                        ei
                    )
                )
                // This binds a second client type under the session scope, so it sits beside the
                // unscoped client bindings above under a different token.
                val iu = BindingFactory2(2)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        scope,
                        TypeTokenDelegate(TypeTokens.typeToken(ComponentToken2().type), SessionHandle::class.java

                        ),
                        true,
                        TypeTokenDelegate(
                            TypeTokens.typeToken(HttpClientToken().type),
                            io.ktor.client.a::class.java
                        ),
                        null,
                        iu
                    )
                )
                // NotificationsApiBinder and the three binders after it are all bound under the
                // raw Supplier2 class. Only their factory tokens keep them apart.
                val b2 = NotificationsApiBinder()
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(NotificationsApiFactoryToken().type),
                            Supplier2::class.java

                        ),
                        null,
                        b2
                    )
                )
                val c1 = WorkforceManagementApiBinder()
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(WorkforceApiFactoryToken().type),
                            Supplier2::class.java

                        ),
                        null,
                        c1
                    )
                )
                // WorkforceApi itself is bound per session through WorkforceManagementApiFactory,
                // while its factory binder above is bound like the other API factories.
                val f1 = WorkforceManagementApiFactory()
                b1.g(
                    null,

                    null,
                    ScopedBinding(

                        scope,

                        TypeTokenDelegate(TypeTokens.typeToken(
                            ComponentToken3().type),
                            SessionHandle::class.java
                        ),
                        true,
                        TypeTokenDelegate(
                            TypeTokens.typeToken(
                                WorkforceApiToken().type),
                            WorkforceApi::class.java
                        ),
                        null,
                        f1
                    )
                )
                val d1 = UsersApiBinder()
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(UsersApiFactoryToken().type),
                            Supplier2::class.java

                        ),
                        null,
                        d1
                    )
                )
                val e1 = UtilitiesApiBinder()
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(
                            TypeTokens.typeToken(UtilitiesApiFactoryToken().type),
                            Supplier2::class.java

                        ),
                        null,
                        e1
                    )
                )
                // ApiService is bound last, after the clients and API factories have been passed
                // to b1.g.
                val jn = DiBindingCreator(7)
                b1.g(
                    null,
                    null,
                    ScopedBinding(

                        b1.b(),
                        b1.a(),
                        b1.i(),
                        TypeTokenDelegate(TypeTokens.typeToken(ApiServiceToken().type), ApiService::class.java

                        ),
                        null,
                        jn
                    )
                )
                // Callers of kind 4 get Unit, so they use it only for the calls it makes.
                return Unit
            }
            5 -> {
                val mj = (p1 as ShiftScope)
                // Kind 5 only unwraps the ShiftScope's value.
                return mj.value
            }
            // A new StringConsumer2 is built on every call. The input is ignored.
            6 -> return StringConsumer2()
            7 -> {
                val ys = (p1 as RunningLateState)
                // Kind 7 returns the selected duration option as stored, which may be whatever
                // RunningLateState allows, null included.
                return ys.selectedDurationOption
            }
            8 -> {
                val range = (p1 as DateTimeRange)
                // The range's y value goes through DateTime.f, and the result is wrapped in a
                // korlibs Date.
                val f1 = DateTime.f(range.y)
                return Date(f1)
            }
            9 -> {
                // This branch needs the concrete SingletonBindingContext, even though it only uses
                // the BindingContext view, so a plain BindingContext throws here.
                val mb: BindingContext = (p1 as SingletonBindingContext)
                val mb1 = mb.parent
                // Resolution goes through the parent context with a null second argument. The
                // result is cast to SuspendableIntPair, and the cast throws if the binding yields
                // another type.
                val q1 = (mb1.resolveWith(TypeTokenDelegate(TypeTokens.typeToken(ScopedBinding2().type), SuspendableIntPair::class.java), null) as SuspendableIntPair)
                // A new ScheduleUseCases is built around the resolved object on every call.
                return ScheduleUseCases(q1)
            }
            10 -> {
                val mb = (p1 as BindingContext)
                val mb1 = mb.parent
                val q1 = (mb1.resolveWith(TypeTokenDelegate(TypeTokens.typeToken(ScopedBinding3().type), FeatureToggleUseCases::class.java), null) as FeatureToggleUseCases)
                // Only the featureToggleUseCase member of the resolved container is returned, not
                // the container itself.
                return q1.featureToggleUseCase
            }
        }
        // This trailing path serves every kind the when block does not return for, so a mistyped
        // kind ends up here instead of failing loudly.
        val mb = (p1 as BindingContext)
        val mb1 = mb.parent
        val q1 = (mb1.resolveWith(TypeTokenDelegate(TypeTokens.typeToken(ScopedBinding4().type), AuthSession::class.java), null) as AuthSession)
        // The AuthSession is resolved from the parent context, and only its dependency is
        // returned.
        return q1.dependency
    }
}
