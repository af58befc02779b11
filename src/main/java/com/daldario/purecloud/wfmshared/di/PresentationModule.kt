/*
 * Registers the presentation view models in a Kodein DI module and keeps them alive across lookups
 * through one shared map. Each binding resolves its use cases from the container and builds its
 * view model inside getOrCreateViewModel, so the constructor runs only when the map has no entry
 * for that type. Provider bindings therefore return the same object until the login listener
 * empties the map, and the next lookup after that builds a new one. The login listener also passes
 * the new login state on to the app view model.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.presentation.features.app.AppViewModel
import com.daldario.purecloud.wfmshared.presentation.features.schedule.ScheduleViewModel
import com.daldario.purecloud.wfmshared.presentation.features.schedule.ScheduleViewModelV2
import com.daldario.purecloud.wfmshared.presentation.features.settings.SettingsViewModel
import com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create.TimeOffRequestCreateViewModel
import com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.details.TimeOffRequestDetailsViewModel
import com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.edit.TimeOffRequestEditViewModel
import com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.list.TimeOffRequestListViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IAppViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModelV2
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ISettingsViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestCreateViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestDetailsViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestEditViewModel
import com.daldario.purecloud.wfmshared.presentation.viewmodels.ITimeOffRequestListViewModel
import kotlin.reflect.KClass
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.provider
import org.kodein.di.singleton

// View models cached by their concrete class; cleared whenever the login state changes.
@JvmField
val viewModelInstances = mutableMapOf<KClass<*>, Any>()

// Returns the cached view model of type T, creating and caching it on first use.
inline fun <reified T: Any> DirectDIAware.getOrCreateViewModel(crossinline producer: DirectDIAware.() -> T): T {
    // getOrPut runs the producer only when the key T::class is absent, and stores the result under
    // that key. For example, two lookups before a logout get one object, and a lookup after the
    // map is cleared builds another. The producer has the DirectDIAware receiver, so its
    // instance() calls resolve from the same container.
    return viewModelInstances.getOrPut(T::class) { producer() } as T
}

fun presentationModule(): DI.Module = DI.Module("Presentation") {
    bind<LoginListener> {
        singleton {
            object : LoginListener {
                override fun invoke(loggedIn: Boolean) {
                    // The map is emptied before the notification. Because of that, any view model
                    // fetched after a login change is built anew instead of carrying over the
                    // previous session's object, including one fetched from inside onLogin or
                    // onLogout.
                    viewModelInstances.clear()
                    // instanceOrNull yields null when no IAppViewModel can be resolved, and then
                    // only the cache is cleared.
                    instanceOrNull<IAppViewModel>()?.run {
                        if (loggedIn) {
                            onLogin()
                        } else {
                            onLogout()
                        }
                    }
                }
            }
        }
    }

    bind<IAppViewModel> {
        // Kodein's singleton keeps the first object it gets, so clearing the map later does not
        // replace the app view model. The login listener calls onLogin and onLogout on that same
        // object.
        singleton {
            getOrCreateViewModel {
                // Every view model built here takes the coroutine scope bound under the
                // COROUTINE_SCOPE_BG_TAG tag. The other arguments are resolved by their parameter
                // type.
                AppViewModel(
                    backgroundScope = instance(tag = "COROUTINE_SCOPE_BG_TAG"),
                    getLastSelectedLowerEnvironmentUseCase = instance(),
                    setLastSelectedLowerEnvironmentUseCase = instance(),
                    updatePushTokenForUserUseCase = instance(),
                    deletePushTokenForUserUseCase = instance(),
                    handlePushNotificationUseCase = instance(),
                    getUserUseCase = instance(),
                    fetchFeatureTogglesUseCase = instance(),
                    fetchUserTimeRangeUseCase = instance(),
                    acknowledgePushNotificationUseCase = instance()
                )
            }
        }
    }

    bind<ITimeOffRequestListViewModel> {
        // provider reruns this block on each lookup, but getOrCreateViewModel turns every lookup
        // after the first into a cache hit. Callers therefore share one list view model until the
        // next login change.
        provider {
            getOrCreateViewModel {
                TimeOffRequestListViewModel(
                    backgroundScope = instance(tag = "COROUTINE_SCOPE_BG_TAG"),
                    getManagementUnitUseCase = instance(),
                    getUserTimeOffRequestsUseCase = instance(),
                )
            }
        }
    }

    bind<ITimeOffRequestDetailsViewModel> {
        provider {
            getOrCreateViewModel {
                TimeOffRequestDetailsViewModel(
                    backgroundScope = instance(tag = "COROUTINE_SCOPE_BG_TAG"),
                    getTimeOffRequestUseCase = instance(),
                    getWaitlistPositionsUseCase = instance(),
                    getManagementUnitUseCase = instance(),
                )
            }
        }
    }

    bind<ITimeOffRequestEditViewModel> {
        provider {
            getOrCreateViewModel {
                TimeOffRequestEditViewModel(
                    backgroundScope = instance(tag = "COROUTINE_SCOPE_BG_TAG"),
                    patchTimeOffRequestUseCase = instance(),
                    getTimeOffRequestUseCase = instance(),
                    getWaitlistPositionsUseCase = instance(),
                    getManagementUnitUseCase = instance(),
                )
            }
        }
    }

    bind<ITimeOffRequestCreateViewModel> {
        provider {
            getOrCreateViewModel {
                TimeOffRequestCreateViewModel(
                    backgroundScope = instance(tag = "COROUTINE_SCOPE_BG_TAG"),
                    postTimeOffRequestUseCase = instance(),
                    getActivityCodeMapUseCase = instance(),
                    getManagementUnitUseCase = instance(),
                    getCalendarLegendStateUseCase = instance(),
                    setCalendarLegendStateUseCase = instance(),
                    getTimeOffStaffingsUseCase = instance(),
                    getFeatureToggleUseCase = instance(),
                )
            }
        }
    }

    bind<IScheduleViewModel> {
        provider {
            getOrCreateViewModel {
                ScheduleViewModel(
                    backgroundScope = instance(tag = "COROUTINE_SCOPE_BG_TAG"),
                    getScheduleUseCase = instance(),
                    getManagementUnitUseCase = instance(),
                    getUserUseCase = instance(),
                )
            }
        }
    }
    // ScheduleViewModel and ScheduleViewModelV2 have separate bindings and separate cache keys, so
    // both can exist at the same time.
    bind<IScheduleViewModelV2> {
        provider {
            getOrCreateViewModel {
                ScheduleViewModelV2(
                    backgroundScope = instance(tag = "COROUTINE_SCOPE_BG_TAG"),
                    getSchedulesUseCase = instance(),
                    getManagementUnitUseCase = instance(),
                    getUserUseCase = instance(),
                )
            }
        }
    }
    bind<ISettingsViewModel> {
        provider {
            getOrCreateViewModel {
                // SettingsViewModel takes no dependencies, yet it is still cached and dropped on
                // login changes like the others.
                SettingsViewModel()
            }
        }
    }
}
