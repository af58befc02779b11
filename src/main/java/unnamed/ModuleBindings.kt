/*
 * Maps one input object to a result chosen by variant: variants 0 to 2 unwrap or narrow their
 * argument, variant 3 builds an HttpClient, and the rest look up dependencies from a BindingScope
 * through direct().instance. Those later variants either construct an object from what they looked
 * up or return one member of a looked-up use-case bundle. Each lookup wraps a generic type, read
 * from a token class, and a raw class in a TypeTokenDelegate, and passes a tag as the second
 * argument. An input of the wrong type fails its cast, and every variant outside 0 to 8 runs the
 * settings branch.
 */
package unnamed

import com.daldario.tempo.data.di.NetworkModuleKt.HttpEngineToken
import com.daldario.tempo.data.repositories.WebSocketClient
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.TimeOffUseCases
import com.daldario.tempo.presentation.features.agentsurvey.TriggerShowAgentSurveyDelegate
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

/**
 * Binding lambdas of the dependency injection modules; [variant] selects the one that runs.
 */
class ModuleBindings(@JvmField val variant: Int) : UnaryFunction {
    /**
     * The suppression covers the Pair cast in variant 1, whose type arguments cannot be checked at
     * runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? =
        when (variant) {
            // Returns the holder's state; the input must be a StateHolder or the cast fails.
            0 -> {
                val holder = o as StateHolder
                holder.state
            }
            1 -> {
                // Only the second element is narrowed; a new Pair is built with the same index,
                // and the cast fails if the info is not a RegularActivityInfo.
                val (index, info) = o as Pair<Int, ActivityInfo>
                Pair(index, info as ActivityInfo.RegularActivityInfo)
            }
            2 -> {
                // Returns the entry's value unchanged.
                val entry = o as ItemEntry
                entry.value
            }
            3 -> {
                val scope = o as BindingScope
                // The engine is looked up by the type read from HttpEngineToken with a null tag,
                // then handed to the factory together with a ScopedLambdas of variant 1 that holds
                // this same scope.
                val engineScope = scope.direct()
                // fromType reads the generic type that the token subclass fixed, so the lookup
                // carries the full parameterized type along with the raw class.
                val engineToken = TypeTokens.fromType(HttpEngineToken().type)
                HttpClientFactory.create(
                    engineScope.instance(TypeTokenDelegate(engineToken, HttpClientEngine::class.java), null) as HttpClientEngine,
                    ScopedLambdas(1, scope),
                )
            }
            4 -> {
                val scope = o as BindingScope
                // Four values are looked up in order: mapper, callback, use case, storage. Only
                // the storage is cast at lookup; the other three are cast where the delegate is
                // constructed.
                val mapper =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(AgentSurveyModuleKt.SurveyMapperType().type),
                            UnaryFunction::class.java,
                        ),
                        null,
                    )
                val callback =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(AgentSurveyModuleKt.SurveyCallbackType().type),
                            UnaryFunction::class.java,
                        ),
                        null,
                    )
                val useCase =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(AgentSurveyModuleKt.SurveyUseCaseType().type),
                            UseCase::class.java,
                        ),
                        null,
                    )
                val storage =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(AgentSurveyModuleKt.SurveyStorageType().type),
                            SurveyStorage::class.java,
                        ),
                        null,
                    ) as SurveyStorage
                TriggerShowAgentSurveyDelegate(
                    mapper as UnaryFunction,
                    callback as UnaryFunction,
                    useCase as UseCase,
                    storage,
                )
            }
            5 -> {
                val scope = o as BindingScope
                // scope.di() supplies the container itself, which is passed to WebSocketClient
                // ahead of the three looked-up values.
                val di = scope.di()
                // This client is requested with the tag "webSocket", the only lookup in this
                // function whose tag is not null.
                val webSocketHttpClient =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(RepositoryModuleKt.WebSocketHttpClientType().type),
                            HttpClient::class.java,
                        ),
                        "webSocket",
                    ) as HttpClient
                val clientHolder =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(RepositoryModuleKt.WebSocketClientHolderType().type),
                            WebSocketClientHolder::class.java,
                        ),
                        null,
                    ) as WebSocketClientHolder
                val profileSource =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(RepositoryModuleKt.ProfileSourceType().type),
                            ProfileSource::class.java,
                        ),
                        null,
                    ) as ProfileSource
                WebSocketClient(di, webSocketHttpClient, clientHolder, profileSource)
            }
            6 -> {
                // The input must be a SingletonScope; it is then used only through its
                // BindingScope type.
                val scope: BindingScope = o as SingletonScope
                // Eight values are looked up one after another and combined into
                // CompositeUseCases. Six of them share the UseCase class and are told apart only
                // by their token types, so the order of the constructor arguments matters.
                val repository =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.RepositoryType().type),
                            DataRepository::class.java,
                        ),
                        null,
                    )
                val service =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.ServiceType().type),
                            DataService::class.java,
                        ),
                        null,
                    )
                val load =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.LoadUseCaseType().type),
                            UseCase::class.java,
                        ),
                        null,
                    )
                val refresh =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.RefreshUseCaseType().type),
                            UseCase::class.java,
                        ),
                        null,
                    )
                val save =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.SaveUseCaseType().type),
                            UseCase::class.java,
                        ),
                        null,
                    )
                val delete =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.DeleteUseCaseType().type),
                            UseCase::class.java,
                        ),
                        null,
                    )
                val sync =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.SyncUseCaseType().type),
                            UseCase::class.java,
                        ),
                        null,
                    )
                // observe is cast at lookup, so it goes into the constructor without a further
                // cast.
                val observe =
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(CompositeUseCasesModuleKt.ObserveUseCaseType().type),
                            UseCase::class.java,
                        ),
                        null,
                    ) as UseCase
                CompositeUseCases(
                    repository as DataRepository,
                    service as DataService,
                    load as UseCase,
                    refresh as UseCase,
                    save as UseCase,
                    delete as UseCase,
                    sync as UseCase,
                    observe,
                )
            }
            7 -> {
                // Variants 7 and 8 each look up a TimeOffUseCases under a different token type and
                // return one member: requestUseCase here and listUseCase in variant 8.
                val scope: BindingScope = o as SingletonScope
                (
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(UseCasesModuleKt.TimeOffRequestUseCasesType().type),
                            TimeOffUseCases::class.java,
                        ),
                        null,
                    ) as TimeOffUseCases
                ).requestUseCase
            }
            8 -> {
                val scope: BindingScope = o as SingletonScope
                (
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(UseCasesModuleKt.TimeOffListUseCasesType().type),
                            TimeOffUseCases::class.java,
                        ),
                        null,
                    ) as TimeOffUseCases
                ).listUseCase
            }
            else -> {
                // Any variant other than 0 to 8 arrives here and returns the preferencesUseCase of
                // the looked-up SettingsUseCases.
                val scope = o as BindingScope
                (
                    scope.direct().instance(
                        TypeTokenDelegate(
                            TypeTokens.fromType(UseCasesModuleKt.SettingsUseCasesType().type),
                            SettingsUseCases::class.java,
                        ),
                        null,
                    ) as SettingsUseCases
                ).preferencesUseCase
            }
        }
}
