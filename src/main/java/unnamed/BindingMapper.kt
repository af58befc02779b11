/*
 * Maps one input to one output according to a case number fixed at construction. Most cases treat
 * the input as an injector and resolve dependencies through direct().instance, each lookup keyed
 * by a GenericJvmTypeDescriptor built from a token's superType and the raw class. The other cases
 * cast the input to a state, map or entry and derive a value from it. Nothing is kept between
 * calls, but the input must match the type that its case casts to.
 */
package unnamed

import com.daldario.tempo.data.repositories.StorePairRepository
import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate
import com.daldario.tempo.domain.usecases.implementation.SettingsUseCases
import com.daldario.tempo.domain.usecases.implementation.ShiftTradeUseCases
import com.daldario.tempo.presentation.features.app.AppViewModel
import kotlin.sequences.I

/**
 * caseIndex picks the branch on every call; 0 to 11 have their own branches and every other
 * number, negatives included, reaches the else branch.
 */
class BindingMapper(@JvmField val caseIndex: Int) : Transformer {

    @Suppress("UNCHECKED_CAST")
    override fun transform(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Applies SemanticsRules to the receiver for its effect only, and the branch
                // result is Unit.
                SemanticsRules.applyTo(value as SemanticsReceiver)
                Unit
            }
            1 -> {
                // The input must be a map entry whose value is itself a map; the entry's key is
                // not used.
                val entry = value as Map.Entry<*, *>
                val innerMap = entry.value as Map<*, *>
                entrySequence(innerMap).I(ValueMapper(4))
            }
            2 -> {
                // The cast only checks the type: a DestinationEvent yields Unit and anything else
                // throws ClassCastException.
                value as DestinationEvent
                Unit
            }
            3 -> {
                val state = value as TimeOffRequestCreate.State.InProgress

                // A null progress makes !! throw NullPointerException, so this case needs an
                // InProgress state that already carries progress.
                val progress = state.progress!!

                // Next step while the target is not reached yet
                if (progress.value.compareTo(state.target) < 0) {
                    // Example: with step 2 and a value below the target the result is 3; once the
                    // value reaches or passes the target the result is 0.
                    progress.step + 1
                } else {
                    0
                }
            }
            // Wraps the injector in a ScopedCreator for case 4 without resolving anything here.
            4 -> ScopedCreator(4, value as DirectInjector)
            // Resolves AppViewModel through its token and returns it as an AppViewModelContract;
            // the cast throws if the bound object does not implement that contract.
            5 -> (value as DirectInjector).direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(PlatformModuleKt.AppViewModelToken().superType)
                            as JvmTypeDescriptor<AppViewModel>,
                        AppViewModel::class.java
                    ),
                    null
                ) as AppViewModelContract
            6 -> PanelStates.present(value as PanelState)
            7 -> {

                val injector = value as DirectInjector

                // The three lookups differ only by token: the primary and secondary stores share
                // the RoomStore class and are told apart by PairPrimaryStoreToken and
                // PairSecondaryStoreToken.
                val keyValueStore = injector.direct().instance(
                            GenericJvmTypeDescriptor(
                                typeToken(RepositoryModuleTokens.PairKvsToken().superType) as JvmTypeDescriptor<KVS>,
                                KVS::class.java
                            ),
                            null
                        )

                val primaryStore = injector.direct().instance(
                            GenericJvmTypeDescriptor(
                                typeToken(RepositoryModuleTokens.PairPrimaryStoreToken().superType)
                                    as JvmTypeDescriptor<RoomStore>,
                                RoomStore::class.java
                            ),
                            null
                        )

                val secondaryStore = injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(RepositoryModuleTokens.PairSecondaryStoreToken().superType)
                            as JvmTypeDescriptor<RoomStore>,
                        RoomStore::class.java
                    ),
                    null
                ) as RoomStore

                // Both stores are RoomStore, so swapping the last two arguments would still
                // compile but would build the repository with the stores reversed.
                StorePairRepository(
                    keyValueStore as KVS,
                    primaryStore as RoomStore,
                    secondaryStore
                )

            }
            // Returns the map's values collection, without its keys.
            8 -> (value as Map<*, *>).values
            9 -> {
                // The cast is to SingletonScope, so a DirectInjector that is not a SingletonScope
                // throws here; the assignment compiles only because SingletonScope is a subtype of
                // DirectInjector.
                val injector: DirectInjector = value as SingletonScope

                val settingsStore = injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(SettingsModuleTokens.SettingsStoreToken().superType)
                            as JvmTypeDescriptor<SettingsStore>,
                        SettingsStore::class.java
                    ),
                    null
                )

                val resourceProvider = injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(SettingsModuleTokens.ResourceProviderToken().superType)
                            as JvmTypeDescriptor<ResourceProvider>,
                        ResourceProvider::class.java
                    ),
                    null
                )

                val fileUseCases = injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(SettingsModuleTokens.ManageFileUseCasesToken().superType)
                            as JvmTypeDescriptor<ManageFileUseCases>,
                        ManageFileUseCases::class.java
                    ),
                    null
                )

                val regionProvider = injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(SettingsModuleTokens.RegionProviderToken().superType)
                            as JvmTypeDescriptor<RegionProvider>,
                        RegionProvider::class.java
                    ),
                    null
                ) as RegionProvider

                // The four services go to SettingsEnvironment in this fixed order; the region
                // provider was already cast at lookup.
                SettingsEnvironment(
                    settingsStore as SettingsStore,
                    resourceProvider as ResourceProvider,
                    fileUseCases as ManageFileUseCases,
                    regionProvider
                )
            }
            10 -> {

                // Like case 9, this needs a SingletonScope input, and only tradeSource of the
                // resolved ShiftTradeUseCases is returned.
                val injector: DirectInjector = value as SingletonScope

                (injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(UseCaseModuleTokens.ShiftTradeUseCasesToken().superType)
                            as JvmTypeDescriptor<ShiftTradeUseCases>,
                        ShiftTradeUseCases::class.java
                    ),
                    null
                ) as ShiftTradeUseCases).tradeSource

            }
            11 -> {

                // Any DirectInjector works here; the result is settingsSource of the resolved
                // SettingsUseCases.
                val injector = value as DirectInjector

                (injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(UseCaseModuleTokens.SettingsUseCasesToken().superType)
                            as JvmTypeDescriptor<SettingsUseCases>,
                        SettingsUseCases::class.java
                    ),
                    null
                ) as SettingsUseCases).settingsSource

            }
            else -> {

                // Reached for case 12 and any other unlisted number; returns appSource of the
                // resolved AppUseCases.
                val injector = value as DirectInjector

                (injector.direct().instance(
                    GenericJvmTypeDescriptor(
                        typeToken(UseCaseModuleTokens.AppUseCasesToken().superType)
                            as JvmTypeDescriptor<AppUseCases>,
                        AppUseCases::class.java
                    ),
                    null
                ) as AppUseCases).appSource

            }
        }
    }
}
