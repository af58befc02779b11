/*
 * Runs one of several unrelated bodies chosen by the fixed id. Each body casts arg to the type it
 * expects, so passing the wrong argument for an id throws ClassCastException. The bodies map a
 * DI-resolved logging level to a Kermit severity and pull flags and values out of trade, preview
 * and time-off state. Other bodies register the app's DI bindings on a DI.Builder, or resolve
 * repositories, use-case members or the current user from a DI context. Ids 0 through 11 each have
 * their own branch, and every other id falls to the last one.
 */
package unnamed

import co.touchlab.kermit.Severity
import com.daldario.tempo.data.repositories.PossibleShiftsRepository
import com.daldario.tempo.domain.entities.LoggingLevel
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.usecases.implementation.ManagementUnitUseCases
import com.daldario.tempo.domain.usecases.implementation.PossibleShiftsUseCases
import com.daldario.tempo.presentation.features.app.AppViewModel
import com.daldario.tempo.utilities.asFormatArgument
import com.daldario.tempo.utilities.toTimezone
import java.lang.reflect.Type
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import org.kodein.di.scoped
import org.kodein.di.singleton

/**
 * Shared lambda bodies for DI bindings and state mappings; [id] selects which one runs.
 */
class KodeinBindings(val id: Int): Transformer<Any?, Any?> {
    override fun transform(arg: Any?): Any? {
        when (id) {
            // Only VERBOSE yields Severity.Verbose; every other logging level yields
            // Severity.Error.
            0 -> return if ((arg as DirectDIAware).instance<LoggingLevel>() == LoggingLevel.VERBOSE) {
                Severity.Verbose
            } else {
                Severity.Error
            }
            // True only when the user selection is hidden and no trade partner is set; after the
            // first check, arg is smart-cast to TradeState.
            1 -> return !(arg as TradeState).isUserSelectionVisible && arg.tradeWithUser == null
            2 -> return (arg as TradeState).isLoadingMatchingTrades
            // Yields null when useDefaultTradeReload is null. Otherwise it yields a trade model
            // built from that value's source and details plus the reload state's preview.
            3 -> return (arg as TradeReloadState).useDefaultTradeReload?.let {
                buildTradeModel(it.source, null, it.details, arg.preview, 1)
            }
            // Returns the reflected type's name through Type.getTypeName.
            4 -> return (arg as Type).typeName
            5 -> {
                (arg as DI.Builder).run {
                    // Each bindSingleton entry is built once per DI container, on first retrieval,
                    // with its constructor arguments resolved by inferred type.
                    bindSingleton<StartupCoordinator> { StartupCoordinator(instance()) }
                    bindSingleton<TradeStateStore> { TradeStateStore(instance()) }
                    bindSingleton<TradeStateRepository> { TradeStateRepository(instance()) }
                    bindSingleton<SessionCoordinator> { SessionCoordinator(instance()) }
                    bindSingleton<AccountManager> { AccountManager(instance()) }
                    bindSingleton<AccountProvider> { AccountProvider(instance()) }
                    bindSingleton<AppViewModel> { AppViewModel(instance()) }
                    bindSingleton<LoginStateHolder> { LoginStateHolder(instance()) }
                    // Scoped to LoggedInUserScope with a LoggedInUserContainer context, so each
                    // logged-in user container gets its own repository instance.
                    Bind(null, null, scoped<LoggedInUserContainer>(LoggedInUserScope).singleton {
                        UserScheduleRepository(
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                        )
                    })
                    Bind(null, null, scoped<LoggedInUserContainer>(LoggedInUserScope).singleton {
                        UserSettingsRepository(instance())
                    })
                    Bind(null, null, scoped<LoggedInUserContainer>(LoggedInUserScope).singleton {
                        UserNotificationsRepository(
                            instance(),
                            instance(),
                        )
                    })
                    Bind(null, null, scoped<LoggedInUserContainer>(LoggedInUserScope).singleton {
                        UserHistoryRepository(instance())
                    })
                    // Unlike the surrounding singletons, this provider binding constructs a new
                    // ScheduleDataSource on every retrieval.
                    bindProvider<ScheduleDataSource> {
                        ScheduleDataSource(
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                        )
                    }
                    bindSingleton<ScheduleService> {
                        ScheduleService(
                            instance(),
                        )
                    }
                    bindSingleton<TimeOffDataSource> {
                        TimeOffDataSource(
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                        )
                    }
                    bindSingleton<LocalDataCleaner> {
                        LocalDataCleaner(
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                            instance(),
                        )
                    }
                    bindSingleton<MediaTransformer> {
                        MediaTransformer(
                            instance(),
                            instance(),
                        )
                    }
                }
                // This branch works only through side effects on the builder, so it returns Unit.
                return Unit
            }

            // Null when no shift is selected. Otherwise the shift start is converted with
            // toTimezone and formatted with the preview header pattern.
            6 -> return (arg as PreviewShiftState).selectedShift?.let {
                DateFormatter.format(asFormatArgument(toTimezone(it.start).y.f), AppStrings.previewShiftHeaderDateFormat)
            }
            // Each instance() call resolves by the constructor parameter's type, so all three
            // repository dependencies must be bound.
            7 -> return PossibleShiftsRepository(
                (arg as DirectDIAware).instance(),
                arg.instance(),
                arg.instance(),
            )
            8 -> return (arg as CollectorOwner).value
            9 -> return (arg as TimeOffRequestListCellData).type == TimeOffRequest.Status.PENDING
            // Returns the getManagementUnit member itself, not the result of calling it; the next
            // branch does the same with getPossibleShifts.
            10 -> return (arg as NoArgBindingDI<*>).instance<ManagementUnitUseCases>().getManagementUnit
            11 -> return (arg as DirectDIAware).instance<PossibleShiftsUseCases>().getPossibleShifts
            else -> return (arg as DirectDIAware).instance<AuthSession>().currentUser
        }
    }
}
