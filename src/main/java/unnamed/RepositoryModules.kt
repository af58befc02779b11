/*
 * Declares repositoryModule, a DI module whose bindings come from bindRepositories, together with
 * a set of TypeToken subclasses that each fix one concrete type argument. A concrete subclass
 * keeps its superclass type arguments at run time, so each token records a full generic type such
 * as KeyedCache<YearMonth, List<ScheduleEntry>>, not just a raw class. Many types appear more than
 * once under numbered names. Those classes differ, but their type arguments are identical, so a
 * numbered token and its unnumbered twin describe the same type.
 */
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
 * bindRepositories is the module body and runs against a builder when the module is imported into
 * a container.
 */
val repositoryModule by DI.Module { bindRepositories() }

// Type tokens for the types bound and looked up in repositoryModule.
object RepositoryModules {

    /**
     * The tokens up to CalendarRepositoryToken name each repository type once. Numbered variants
     * further down repeat UserRepository, SettingsRepository, ShiftRepository and others.
     */
    class ActivityCodeRepositoryToken : TypeToken<ActivityCodeRepository>()

    class ShiftRepositoryToken : TypeToken<ShiftRepository>()

    class ScheduleRepositoryToken : TypeToken<ScheduleRepository>()

    class FeatureToggleRepositoryToken : TypeToken<FeatureToggleRepository>()

    class ShiftTradeRepositoryToken : TypeToken<ShiftTradeRepository>()

    class TimeOffRequestRepositoryToken : TypeToken<TimeOffRequestRepository>()

    class AdherenceRepositoryToken : TypeToken<AdherenceRepository>()

    class AgentRepositoryToken : TypeToken<AgentRepository>()

    class BusinessUnitRepositoryToken : TypeToken<BusinessUnitRepository>()

    class UserRepositoryToken : TypeToken<UserRepository>()

    class SettingsRepositoryToken : TypeToken<SettingsRepository>()

    class ManagementUnitRepositoryToken : TypeToken<ManagementUnitRepository>()

    class PermissionRepositoryToken : TypeToken<PermissionRepository>()

    class NotificationRepositoryToken : TypeToken<NotificationRepository>()

    class PresenceRepositoryToken : TypeToken<PresenceRepository>()

    class BalanceRepositoryToken : TypeToken<BalanceRepository>()

    class TeamRepositoryToken : TypeToken<TeamRepository>()

    class CalendarRepositoryToken : TypeToken<CalendarRepository>()

    /**
     * Callable2<ServiceClient> differs from the plain ServiceClient in ServiceClientToken.
     * ServiceClientProviderToken2 through ServiceClientProviderToken9 repeat exactly this type.
     */
    class ServiceClientProviderToken : TypeToken<Callable2<ServiceClient>>()

    /**
     * Store tokens differ by both type arguments. KeyedCache<Any, X> and KeyedCache<Unit,
     * X> are different types, as are keys of Date and WDate.
     */
    class ActivityCodeStoreToken : TypeToken<KeyedCache<Any, Map<ActivityCode.Id, ActivityCode>>>()

    class ApiConfigurationToken : TypeToken<ApiConfiguration>()

    class TokenProviderToken : TypeToken<TokenProvider>()

    class ServiceClientProviderToken2 : TypeToken<Callable2<ServiceClient>>()

    /**
     * The key is composite, for example an activity code id together with a Date.
     * TimeOffEstimateStoreToken2 repeats this exact type.
     */
    class TimeOffEstimateStoreToken : TypeToken<KeyedCache<Pair<ActivityCode.Id, Date>, TimeOffEstimate>>()

    class ServiceClientProviderToken3 : TypeToken<Callable2<ServiceClient>>()

    class UserRepositoryToken2 : TypeToken<UserRepository>()

    class SettingsRepositoryToken2 : TypeToken<SettingsRepository>()

    /**
     * Shift and schedule entry caches share YearMonth as their key type, one key per calendar
     * month. They differ in value: one holds a map by shift id, the other a list.
     */
    class ShiftStoreToken : TypeToken<KeyedCache<YearMonth, Map<Shift.Id, Shift>>>()

    class ScheduleEntryStoreToken : TypeToken<KeyedCache<YearMonth, List<ScheduleEntry>>>()

    class SessionClientProviderToken : TypeToken<Callable2<SessionClient>>()

    class FeatureToggleStoreToken : TypeToken<KeyedCache<Any, Map<FeatureToggle, Boolean>>>()

    class LocalDatabaseToken : TypeToken<LocalDatabase>()

    class RealtimeClientProviderToken : TypeToken<Callable2<RealtimeClient>>()

    /**
     * With Unit as the key type there is only one possible key, Unit, so this cache holds at most
     * one value. CapabilitiesStoreToken uses the same key type.
     */
    class UserProfileStoreToken : TypeToken<KeyedCache<Unit, UserProfile>>()

    /**
     * Here a String key maps to one TeamMember. TeamMemberListStoreToken below maps an Any key to
     * a list of members instead.
     */
    class TeamMemberStoreToken : TypeToken<KeyedCache<String, TeamMember>>()

    class FeatureToggleRepositoryToken2 : TypeToken<FeatureToggleRepository>()

    class ServiceClientProviderToken4 : TypeToken<Callable2<ServiceClient>>()

    class UserSettingsStoreToken : TypeToken<KeyedCache<Any, UserSettings>>()

    class PreferenceStoreToken : TypeToken<PreferenceStore>()

    /**
     * Not every token names a repository or cache. This one, the configuration and token provider
     * tokens, PreferenceStoreToken and SessionManagerToken name single types.
     */
    class LowerEnvironmentSelectionPermissionToken : TypeToken<LowerEnvironmentSelectionPermission>()

    class ServiceClientProviderToken5 : TypeToken<Callable2<ServiceClient>>()

    class ShiftRepositoryToken2 : TypeToken<ShiftRepository>()

    class SettingsRepositoryToken3 : TypeToken<SettingsRepository>()

    class ShiftTradeStoreToken : TypeToken<KeyedCache<Any, Map<ShiftTrade.Id, ShiftTrade>>>()

    class NotificationSettingsStoreToken : TypeToken<KeyedCache<Any, NotificationSettings>>()

    class TeamMemberListStoreToken : TypeToken<KeyedCache<Any, List<TeamMember>>>()

    class TeamListStoreToken : TypeToken<KeyedCache<Any, List<Team>>>()

    class ServiceClientProviderToken6 : TypeToken<Callable2<ServiceClient>>()

    /**
     * AdherenceExplanationStoreToken2 has the identical type, and the line break inside the type
     * is layout only.
     */
    class AdherenceExplanationStoreToken :
        TypeToken<KeyedCache<Any, Map<AdherenceExplanation.Id, AdherenceExplanation>>>()

    class ApiConfigurationToken2 : TypeToken<ApiConfiguration>()

    class TokenProviderToken2 : TypeToken<TokenProvider>()

    class SessionManagerToken : TypeToken<SessionManager>()

    class TimeOffRequestRepositoryToken2 : TypeToken<TimeOffRequestRepository>()

    class ServiceClientToken : TypeToken<ServiceClient>()

    class AdherenceExplanationStoreToken2 :
        TypeToken<KeyedCache<Any, Map<AdherenceExplanation.Id, AdherenceExplanation>>>()

    class ApiConfigurationToken3 : TypeToken<ApiConfiguration>()

    class TokenProviderToken3 : TypeToken<TokenProvider>()

    class ServiceClientProviderToken7 : TypeToken<Callable2<ServiceClient>>()

    class BusinessUnitSettingsStoreToken : TypeToken<KeyedCache<Any, BusinessUnitSettings>>()

    class KtorClientToken : TypeToken<io.ktor.client.a>()

    class NotificationRepositoryToken2 : TypeToken<NotificationRepository>()

    class TimeOffRequestRepositoryToken3 : TypeToken<TimeOffRequestRepository>()

    class KeyValueStorageProviderToken : TypeToken<Callable2<KeyValueStorage>>()

    class ShiftRepositoryToken3 : TypeToken<ShiftRepository>()

    class JsonSerializerToken : TypeToken<JsonSerializer>()

    class EventLoggerToken : TypeToken<EventLogger>()

    class CapabilitiesStoreToken : TypeToken<KeyedCache<Unit, Capabilities>>()

    class UserDetailsStoreToken : TypeToken<KeyedCache<String, UserDetails>>()

    /**
     * Per activity code, values are keyed by DateTime instants. ActivityDayTotalStoreToken instead
     * keys its per-code map by Date.
     */
    class IntervalValueStoreToken : TypeToken<KeyedCache<ActivityCode.Id, Map<DateTime, IntervalValue>>>()

    /**
     * Each PageRequest key maps to a single PagedResult.
     */
    class PagedResultStoreToken : TypeToken<KeyedCache<PageRequest, PagedResult>>()

    class ServiceClientProviderToken8 : TypeToken<Callable2<ServiceClient>>()

    class UserRepositoryToken3 : TypeToken<UserRepository>()

    class ShiftRepositoryToken4 : TypeToken<ShiftRepository>()

    class ScheduleSettingsStoreToken : TypeToken<KeyedCache<Any, ScheduleSettings>>()

    class TimeOffRequestStoreToken : TypeToken<KeyedCache<TimeOffRequest.Id, TimeOffRequest>>()

    /**
     * Keyed by time-off request id, and each value maps Date to Int.
     */
    class TimeOffCountStoreToken : TypeToken<KeyedCache<TimeOffRequest.Id, Map<Date, Int>>>()

    class TimeOffEstimateStoreToken2 : TypeToken<KeyedCache<Pair<ActivityCode.Id, Date>, TimeOffEstimate>>()

    class ActivityAvailabilityStoreToken :
        TypeToken<KeyedCache<Pair<ActivityCode.Id, WDate>, ActivityAvailability>>()

    class ActivityDayTotalStoreToken : TypeToken<KeyedCache<ActivityCode.Id, Map<Date, ActivityDayTotal>>>()

    class ServiceClientProviderToken9 : TypeToken<Callable2<ServiceClient>>()

    /**
     * Each SearchQuery key maps to a list of SearchResult values.
     */
    class SearchResultStoreToken : TypeToken<KeyedCache<SearchQuery, List<SearchResult>>>()

    class AdherenceRepositoryToken2 : TypeToken<AdherenceRepository>()
}
