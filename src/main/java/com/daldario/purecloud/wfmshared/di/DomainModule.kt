/*
 * Wires the shared workflow domain into a Kodein module: one storage, the data sources and the
 * repositories built on top of them. Bindings are resolved by type and only when first requested,
 * so their order in this block does not matter. Every binding but the public holiday one is a
 * singleton. Many constructors take the background scope through the COROUTINE_SCOPE_BG_TAG tag,
 * so this module only resolves when the infrastructure module is imported into the same container.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.provider
import org.kodein.di.singleton

val domainModule = DI.Module("DomainModuleInit") {
  bind<PrefsDataSource>() with singleton {
    // This single PrefsDataSource instance is reused by the access token and schedule data sources
    // below.
    PrefsBridgeAsyncDataSource(
        dataSourceBgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG), prefsBridgeDataSource = instance())
  }

  bind<AccessTokenDataSource>() with singleton {
    AccessTokenPrefsDataSourceImpl(
        dataSourceBgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG), prefsDataSource = instance())
  }

  bind<Storage>() with singleton {
    RestStorage(
        apiKey = ApiConstants.apiKey,
        storageDataSource = instance(),
        dateTimeSource = instance()
    )
  }

  bind<MyScheduleDataSourceInterface>() with singleton {
    // The PrefsDataSource singleton is cast to SessionPrefsDataSource, so resolution throws
    // ClassCastException unless the bound object also implements that type.
    MyScheduleDataSource(
        dataSourceBgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG),
        sessionDependantPrefsDataSource = instance<PrefsDataSource>() as SessionPrefsDataSource,
        storage = instance())
  }

  bind<ActivityCodeDataSourceInterface>() with singleton {
    ActivityCodeDataSource(storageDataSource = instance())
  }

  bind<AlternativesDataSourceInterface>() with singleton {
    AlternativesDataSource(storageDataSource = instance())
  }

  bind<IntradayDataSourceInterface>() with singleton {
    IntradayDataSource(storageDataSource = instance())
  }

  bind<NotificationDataSourceInterface>() with singleton {
    // The retry flag is resolved by tag, with its type inferred from the constructor parameter,
    // and the same tagged binding also feeds IntradayRepo.
    NotificationDataSource(
        bgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG),
        shouldRetrySocketOnException = instance(DomainModuleConstants.shouldRetrySocketOnException),
        wfmssFactory = instance()
    )
  }

  bind<TimeOffBalanceDataSourceInterface>() with singleton { TimeOffBalanceDataSource() }

  bind<UserDataSourceInterface>() with singleton {
    UserDataSource(storage = instance(), dateTimeSource = instance())
  }

  bind<SchedulingSettingsDataSourceInterface>() with singleton {
    SchedulingSettingsDataSource(storage = instance(), dataSourceBgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG))
  }

  // Provider rather than singleton: every resolution builds a new PublicHolidayDataSource.
  bind<PublicHolidayDataSourceInterface>() with provider {
    PublicHolidayDataSource(storage = instance())
  }

  bind<AllStaffDataSourceInterface>() with singleton {
    AllStaffDataSource(storageDataSource = instance())
  }

  bind<IntradayWebSocketRepo>() with singleton {
    IntradayRepo(
        bgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG),
        shouldRetrySocketOnException = instance(DomainModuleConstants.shouldRetrySocketOnException),
        wfmssFactory = instance())
  }

  bind<UserRepo>() with singleton {
    // Only SingleSessionManager exposes a sessionDataSource here; any other bound SessionManager
    // makes error() throw IllegalStateException on first resolution of UserRepo. instanceOrNull
    // passes null for mockerCallback when nothing is bound.
    UserRepository(
        scope = instance(COROUTINE_SCOPE_BG_TAG),
        dataSource = instance(),
        sessionDataSource = when (val sessionManager = instance<SessionManager>()) {
          is SingleSessionManager -> sessionManager.sessionDataSource
          else -> error("Unsupported session manager type ${sessionManager::class.java}")
        },
        scheduleDataSource = instance(),
        mockerCallback = instanceOrNull())
  }

  bind<AccessTokenRepo>() with singleton {
    AccessTokenRepository(
        accessTokenDataSource = instance(),
        bgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG))
  }

  bind<SchedulingSettingRepo>() with singleton {
    SchedulingSettingsRepository(
        bgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG),
        schedulingSettingsDataSource = instance()
    )
  }

  bind<MyScheduleRepo>() with singleton {
    // Resolving this repository also builds the UserRepository singleton if it does not exist yet.
    MyScheduleRepository(
        bgCoroutineScope = instance(COROUTINE_SCOPE_BG_TAG),
        userRepo = instance(),
        alternativesDataSourceInterface = instance(),
        dateTimeSource = instance(),
        activityCodeDataSourceInterface = instance(),
        myScheduleDataSourceInterface = instance(),
    )
  }

  bind<ForecastsRepo>() with singleton {
    ForecastsRepository(storage = instance())
  }

  bind<HumanscaleDataSourceInterface>() with singleton {
    HumanscaleDataSource(storageDataSource = instance())
  }

  bind<HumanscaleRepo>() with singleton {
    HumanscaleRepository(
      humanscaleDataSource = instance(),
      activityCodesData = instance(),
      localizationManagerInterface = instance())
  }

}
