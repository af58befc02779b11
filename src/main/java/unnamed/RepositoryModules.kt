package unnamed

import com.daldario.cloud.models.UserDetails
import com.daldario.tempo.domain.entities.ActivityAvailability
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.AdherenceExplanation
import com.daldario.tempo.domain.entities.FeatureToggle
import com.daldario.tempo.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.tempo.domain.entities.ScheduleSettings
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.TimeOffRequest
import com.daldario.tempo.domain.entities.UserSettings
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.YearMonth
import korlibs.time.wrapped.WDate
import kotlin.Pair
import org.kodein.di.DI

/**
 * Delegating with by lets Kodein name the module after this property. All of its bindings come
 * from bindRepositories().
 */
val repositoryModule by DI.Module { bindRepositories() }

// Type tokens for the types bound and looked up in repositoryModule.
object RepositoryModules {

    /**
     * Each token is its own subclass, so the full generic type argument stays in the superclass
     * signature, which erasure would otherwise drop. Changing a token's type argument changes what
     * it stands for, not its class name.
     */
    class ActivityCodeRepositoryToken : ProviderBase<ActivityCodeRepository>()

    class ShiftRepositoryToken : ProviderBase<ShiftRepository>()

    class ScheduleRepositoryToken : ProviderBase<ScheduleRepository>()

    class FeatureToggleRepositoryToken : ProviderBase<FeatureToggleRepository>()

    class ShiftTradeRepositoryToken : ProviderBase<ShiftTradeRepository>()

    class TimeOffRequestRepositoryToken : ProviderBase<TimeOffRequestRepository>()

    class AdherenceRepositoryToken : ProviderBase<AdherenceRepository>()

    class AgentRepositoryToken : ProviderBase<AgentRepository>()

    class BusinessUnitRepositoryToken : ProviderBase<BusinessUnitRepository>()

    class UserRepositoryToken : ProviderBase<UserRepository>()

    class SettingsRepositoryToken : ProviderBase<SettingsRepository>()

    class ManagementUnitRepositoryToken : ProviderBase<ManagementUnitRepository>()

    class PermissionRepositoryToken : ProviderBase<PermissionRepository>()

    class NotificationRepositoryToken : ProviderBase<NotificationRepository>()

    class PresenceRepositoryToken : ProviderBase<PresenceRepository>()

    class BalanceRepositoryToken : ProviderBase<BalanceRepository>()

    class TeamRepositoryToken : ProviderBase<TeamRepository>()

    class CalendarRepositoryToken : ProviderBase<CalendarRepository>()

    /**
     * ServiceClientProviderToken and its numbered variants up to 9 share the type
     * Callable2<ServiceClient>. They differ only as classes, so each is a separate token even
     * though the types match.
     */
    class ServiceClientProviderToken : ProviderBase<Callable2<ServiceClient>>()

    /**
     * Store tokens differ by both type arguments. FlowCollector3<Any, X> and FlowCollector3<Unit,
     * X> are different types, as are keys of Date and WDate.
     */
    class ActivityCodeStoreToken : ProviderBase<FlowCollector3<Any, Map<ActivityCode.Id, ActivityCode>>>()

    class ApiConfigurationToken : ProviderBase<ApiConfiguration>()

    class TokenProviderToken : ProviderBase<TokenProvider>()

    class ServiceClientProviderToken2 : ProviderBase<Callable2<ServiceClient>>()

    class TimeOffEstimateStoreToken : ProviderBase<FlowCollector3<Pair<ActivityCode.Id, Date>, TimeOffEstimate>>()

    class ServiceClientProviderToken3 : ProviderBase<Callable2<ServiceClient>>()

    /**
     * This has the same type argument as UserRepositoryToken, but the two classes remain separate
     * tokens.
     */
    class UserRepositoryToken2 : ProviderBase<UserRepository>()

    class SettingsRepositoryToken2 : ProviderBase<SettingsRepository>()

    /**
     * Shifts and schedule entries are both keyed by YearMonth but hold different value types: a
     * map by Shift.Id against a list.
     */
    class ShiftStoreToken : ProviderBase<FlowCollector3<YearMonth, Map<Shift.Id, Shift>>>()

    class ScheduleEntryStoreToken : ProviderBase<FlowCollector3<YearMonth, List<ScheduleEntry>>>()

    class SessionClientProviderToken : ProviderBase<Callable2<SessionClient>>()

    class FeatureToggleStoreToken : ProviderBase<FlowCollector3<Any, Map<FeatureToggle, Boolean>>>()

    class LocalDatabaseToken : ProviderBase<LocalDatabase>()

    class RealtimeClientProviderToken : ProviderBase<Callable2<RealtimeClient>>()

    class UserProfileStoreToken : ProviderBase<FlowCollector3<Unit, UserProfile>>()

    class TeamMemberStoreToken : ProviderBase<FlowCollector3<String, TeamMember>>()

    class FeatureToggleRepositoryToken2 : ProviderBase<FeatureToggleRepository>()

    class ServiceClientProviderToken4 : ProviderBase<Callable2<ServiceClient>>()

    class UserSettingsStoreToken : ProviderBase<FlowCollector3<Any, UserSettings>>()

    class PreferenceStoreToken : ProviderBase<PreferenceStore>()

    class LowerEnvironmentSelectionPermissionToken : ProviderBase<LowerEnvironmentSelectionPermission>()

    class ServiceClientProviderToken5 : ProviderBase<Callable2<ServiceClient>>()

    class ShiftRepositoryToken2 : ProviderBase<ShiftRepository>()

    class SettingsRepositoryToken3 : ProviderBase<SettingsRepository>()

    class ShiftTradeStoreToken : ProviderBase<FlowCollector3<Any, Map<ShiftTrade.Id, ShiftTrade>>>()

    class NotificationSettingsStoreToken : ProviderBase<FlowCollector3<Any, NotificationSettings>>()

    class TeamMemberListStoreToken : ProviderBase<FlowCollector3<Any, List<TeamMember>>>()

    class TeamListStoreToken : ProviderBase<FlowCollector3<Any, List<Team>>>()

    class ServiceClientProviderToken6 : ProviderBase<Callable2<ServiceClient>>()

    class AdherenceExplanationStoreToken :
        ProviderBase<FlowCollector3<Any, Map<AdherenceExplanation.Id, AdherenceExplanation>>>()

    class ApiConfigurationToken2 : ProviderBase<ApiConfiguration>()

    class TokenProviderToken2 : ProviderBase<TokenProvider>()

    class SessionManagerToken : ProviderBase<SessionManager>()

    class TimeOffRequestRepositoryToken2 : ProviderBase<TimeOffRequestRepository>()

    /**
     * This is typed by ServiceClient itself, unlike the provider tokens, which wrap it in
     * Callable2.
     */
    class ServiceClientToken : ProviderBase<ServiceClient>()

    /**
     * The type argument is identical to AdherenceExplanationStoreToken's; only the class differs.
     */
    class AdherenceExplanationStoreToken2 :
        ProviderBase<FlowCollector3<Any, Map<AdherenceExplanation.Id, AdherenceExplanation>>>()

    class ApiConfigurationToken3 : ProviderBase<ApiConfiguration>()

    class TokenProviderToken3 : ProviderBase<TokenProvider>()

    class ServiceClientProviderToken7 : ProviderBase<Callable2<ServiceClient>>()

    class BusinessUnitSettingsStoreToken : ProviderBase<FlowCollector3<Any, BusinessUnitSettings>>()

    class KtorClientToken : ProviderBase<io.ktor.client.a>()

    class NotificationRepositoryToken2 : ProviderBase<NotificationRepository>()

    class TimeOffRequestRepositoryToken3 : ProviderBase<TimeOffRequestRepository>()

    class KeyValueStorageProviderToken : ProviderBase<Callable2<KeyValueStorage>>()

    class ShiftRepositoryToken3 : ProviderBase<ShiftRepository>()

    class JsonSerializerToken : ProviderBase<JsonSerializer>()

    class EventLoggerToken : ProviderBase<EventLogger>()

    class CapabilitiesStoreToken : ProviderBase<FlowCollector3<Unit, Capabilities>>()

    class UserDetailsStoreToken : ProviderBase<FlowCollector3<String, UserDetails>>()

    /**
     * Values here are keyed by DateTime, while the day-total store below keys them by Date.
     */
    class IntervalValueStoreToken : ProviderBase<FlowCollector3<ActivityCode.Id, Map<DateTime, IntervalValue>>>()

    class PagedResultStoreToken : ProviderBase<FlowCollector3<PageRequest, PagedResult>>()

    class ServiceClientProviderToken8 : ProviderBase<Callable2<ServiceClient>>()

    class UserRepositoryToken3 : ProviderBase<UserRepository>()

    class ShiftRepositoryToken4 : ProviderBase<ShiftRepository>()

    class ScheduleSettingsStoreToken : ProviderBase<FlowCollector3<Any, ScheduleSettings>>()

    class TimeOffRequestStoreToken : ProviderBase<FlowCollector3<TimeOffRequest.Id, TimeOffRequest>>()

    class TimeOffCountStoreToken : ProviderBase<FlowCollector3<TimeOffRequest.Id, Map<Date, Int>>>()

    /**
     * This matches TimeOffEstimateStoreToken's type exactly, a Pair of ActivityCode.Id and Date.
     */
    class TimeOffEstimateStoreToken2 : ProviderBase<FlowCollector3<Pair<ActivityCode.Id, Date>, TimeOffEstimate>>()

    /**
     * The key is a Pair with WDate, not Date, so this type never equals the time-off estimate
     * pair.
     */
    class ActivityAvailabilityStoreToken :
        ProviderBase<FlowCollector3<Pair<ActivityCode.Id, WDate>, ActivityAvailability>>()

    class ActivityDayTotalStoreToken : ProviderBase<FlowCollector3<ActivityCode.Id, Map<Date, ActivityDayTotal>>>()

    class ServiceClientProviderToken9 : ProviderBase<Callable2<ServiceClient>>()

    class SearchResultStoreToken : ProviderBase<FlowCollector3<SearchQuery, List<SearchResult>>>()

    class AdherenceRepositoryToken2 : ProviderBase<AdherenceRepository>()
}
