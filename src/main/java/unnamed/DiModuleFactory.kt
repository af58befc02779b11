/*
 * Either registers bindings on a DI.b builder or builds one dependency from an injector, depending
 * on a case number fixed at construction. Cases 0, 1 and the default cast the input to DI.b, pass
 * binding objects to it and return Unit. The remaining cases cast the input to a DirectInjector or
 * SingletonScope, resolve what they need through direct().instance and return either a new object
 * or a property of a resolved one. Each lookup and registration keys its type with a
 * GenericJvmTypeDescriptor made from a token instance's superType plus the raw class. An input of
 * the wrong type fails with ClassCastException at the first cast.
 */
package unnamed

import co.touchlab.kermit.Severity
import com.daldario.tempo.android.util.AndroidRefreshTokenPluginBuilder
import com.daldario.tempo.data.di.DataModule
import com.daldario.tempo.data.repositories.StoreRepository
import com.daldario.tempo.domain.di.DomainModule
import com.daldario.tempo.domain.usecases.implementation.FeatureToggleUseCases
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.tempo.domain.usecases.implementation.UserUseCases
import kotlin.time.Duration.Companion.minutes
import kotlin.time.TimeSource
import org.kodein.di.DI

/**
 * caseIndex is read on every call; 0 to 8 have their own branches, and 9 or any other number falls
 * through to the default binding branch.
 */
class DiModuleFactory(@JvmField val caseIndex: Int) : Transformer {

    @Suppress("UNCHECKED_CAST")
    override fun transform(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The two-minute Duration is only handed to StoreSetBinder below; nothing in this
                // branch measures time itself.
                val builder = value as DI.b
                val lifetime = 2.minutes
                val anyType = TypeDescriptor.anyType
                val storeType =
                    GenericJvmTypeDescriptor(
                        typeToken(StoreModuleTokens.StoreToken().superType) as JvmTypeDescriptor<RoomStore>,
                        RoomStore::class.java
                    )
                // Describes a Set whose element type is the RoomStore taken from
                // StoreElementToken; it goes into the SetBinding together with the Any descriptor
                // and the single RoomStore descriptor.
                val storeSetType =
                    erasedComposite(
                        Set::class,
                        GenericJvmTypeDescriptor(
                            typeToken(StoreModuleTokens.StoreElementToken().superType) as JvmTypeDescriptor<RoomStore>,
                            RoomStore::class.java
                        )
                    )
                builder.g(null, null, SetBinding(anyType, storeType, storeSetType))

                // Bind Room Store
                val binder = StoreSetBinder(builder, lifetime)
                // StoreSetBinder gets the same builder and the lifetime, and it is passed to h
                // with the RoomStore type from StoreSetToken.
                builder.h(
                    GenericJvmTypeDescriptor(
                        typeToken(StoreModuleTokens.StoreSetToken().superType) as JvmTypeDescriptor<RoomStore>,
                        RoomStore::class.java
                    ),
                    binder
                )
                Unit
            }

            1 -> {
                // Passes DataModule, DomainModule and PlatformDependentModules to d with false
                // before this branch adds its own bindings.
                val builder = value as DI.b

                // Modules
                builder.d(
                    arrayOf(
                        DataModule,
                        DomainModule,
                        PlatformDependentModules
                    ),
                    false
                )

                // Each SingletonBinding gets the builder's b, a and i results, the token-derived
                // type, null and a creator built with a case number, so it receives a creator
                // rather than a ready value.
                val mapCreator = DependencyCreator(0)
                // Nine objects go to g in this branch, each after two nulls: seven
                // SingletonBindings and two InstanceBindings.
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.MapToken().superType) as JvmTypeDescriptor<Map<*, *>>,
                            Map::class.java
                        ),
                        null,
                        mapCreator
                    )
                )

                val configCreator = ConfigCreator(0)
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.ModuleConfigToken().superType) as JvmTypeDescriptor<ModuleConfig>,
                            ModuleConfig::class.java
                        ),
                        null,
                        configCreator
                    )
                )

                val environmentCreator = EnvironmentCreator(0)
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.EnvironmentToken().superType) as JvmTypeDescriptor<AppEnvironment>,
                            AppEnvironment::class.java
                        ),
                        null,
                        environmentCreator
                    )
                )

                // TimeSource.Monotonic is an object, so the InstanceBinding hands over that single
                // existing instance rather than a creator.
                val monotonic = TimeSource.Monotonic
                builder.g(
                    null,
                    null,
                    InstanceBinding(
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.TimeSourceToken().superType) as JvmTypeDescriptor<TimeSource>,
                            TimeSource::class.java
                        ),
                        monotonic
                    )
                )

                val severityCreator = SeverityCreator(0)
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.SeverityToken().superType) as JvmTypeDescriptor<Severity>,
                            Severity::class.java
                        ),
                        null,
                        severityCreator
                    )
                )

                // A new DefaultSharedSettings is created each time this branch runs, and that one
                // object is bound as the SharedSettings instance.
                val sharedSettings = DefaultSharedSettings()
                builder.g(
                    null,
                    null,
                    InstanceBinding(
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.SharedSettingsToken().superType) as JvmTypeDescriptor<SharedSettings>,
                            SharedSettings::class.java
                        ),
                        sharedSettings
                    )
                )

                val serviceCreator = ServiceCreator(0)
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.CoreServiceToken().superType) as JvmTypeDescriptor<CoreService>,
                            CoreService::class.java
                        ),
                        null,
                        serviceCreator
                    )
                )

                val repositoryCreator = ValueMapper(0)
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.CoreRepositoryToken().superType) as JvmTypeDescriptor<CoreRepository>,
                            CoreRepository::class.java
                        ),
                        null,
                        repositoryCreator
                    )
                )

                // Unlike the other creators in this branch, which are built with case 0,
                // RegistryCreator is built with case 1.
                val registryCreator = RegistryCreator(1)
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(CoreModuleTokens.CoreRegistryToken().superType) as JvmTypeDescriptor<CoreRegistry>,
                            CoreRegistry::class.java
                        ),
                        null,
                        registryCreator
                    )
                )

                Unit
            }

            2 -> {
                val state = value as TimeState
                // Returns whatever formatTime gives for state.time.y.
                formatTime(state.time.y)
            }

            3 -> {
                val scope = value as SingletonScope
                // The scope's context must be AndroidDependencies; any other context makes this
                // cast throw before either lookup runs.
                val authConfig = (scope.context() as AndroidDependencies).authConfig
                val refreshConfig =
                    scope.direct().instance(
                        GenericJvmTypeDescriptor(
                            typeToken(RefreshTokenConfigToken().superType)
                                as JvmTypeDescriptor<dev.icerock.moko.network.plugins.c.c_2>,
                            dev.icerock.moko.network.plugins.c.c_2::class.java
                        ),
                        null
                    ) as dev.icerock.moko.network.plugins.c.c_2
                val tracker =
                    scope.direct().instance(
                        GenericJvmTypeDescriptor(
                            typeToken(AnalyticsTrackerToken().superType) as JvmTypeDescriptor<AnalyticsTracker>,
                            AnalyticsTracker::class.java
                        ),
                        null
                    ) as AnalyticsTracker
                // The plugin builder receives the auth config from the context and then the two
                // resolved services, in this order.
                AndroidRefreshTokenPluginBuilder(authConfig, refreshConfig, tracker)
            }

            4 -> {
                val injector = value as DirectInjector

                // The key-value store is cast only when it is passed to StoreRepository, while the
                // RoomStore is cast at lookup; a wrong binding for either throws
                // ClassCastException.
                val keyValueStore =
                    injector.direct().instance(
                        GenericJvmTypeDescriptor(
                            typeToken(RepositoryModuleTokens.KvsToken().superType) as JvmTypeDescriptor<KVS>,
                            KVS::class.java
                        ),
                        null
                    )

                val roomStore =
                    injector.direct().instance(
                        GenericJvmTypeDescriptor(
                            typeToken(RepositoryModuleTokens.StoreToken().superType) as JvmTypeDescriptor<RoomStore>,
                            RoomStore::class.java
                        ),
                        null
                    ) as RoomStore

                StoreRepository(keyValueStore as KVS, roomStore)
            }

            // Returns ViewStates.present applied to the ViewState input.
            5 -> ViewStates.present(value as ViewState)

            6 -> {
                // The cast rejects injectors that are not SingletonScope; the assignment compiles
                // because SingletonScope is a subtype of DirectInjector.
                val injector: DirectInjector = value as SingletonScope

                (injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(UseCaseModuleTokens.ScheduleUseCasesToken().superType)
                            as JvmTypeDescriptor<ScheduleUseCases>,
                        ScheduleUseCases::class.java
                    ),
                    null
                ) as ScheduleUseCases).scheduleSource
            }

            7 -> {
                val injector = value as DirectInjector

                // FeatureToggleUseCases is built from the resolved Config alone.
                val config =
                    injector.direct().instance(
                        GenericJvmTypeDescriptor(
                            typeToken(UseCaseModuleTokens.ConfigToken().superType) as JvmTypeDescriptor<Config>,
                            Config::class.java
                        ),
                        null
                    ) as Config

                FeatureToggleUseCases(config)
            }

            8 -> {
                // Returns only userSource of the resolved UserUseCases.
                val injector = value as DirectInjector

                (injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(UseCaseModuleTokens.UserUseCasesToken().superType)
                            as JvmTypeDescriptor<UserUseCases>,
                        UserUseCases::class.java
                    ),
                    null
                ) as UserUseCases).userSource
            }

            else -> {
                // Reached for case 9 and any other unlisted number; binds UserService as a
                // singleton with a DependencyCreator for case 10.
                val builder = value as DI.b

                val userServiceCreator = DependencyCreator(10)
                builder.g(
                    null,
                    null,
                    SingletonBinding(
                        builder.b(),
                        builder.a(),
                        builder.i(),
                        GenericJvmTypeDescriptor(
                            typeToken(UserModuleTokens.ServiceToken().superType) as JvmTypeDescriptor<UserService>,
                            UserService::class.java
                        ),
                        null,
                        userServiceCreator
                    )
                )
                Unit
            }
        }
    }
}
