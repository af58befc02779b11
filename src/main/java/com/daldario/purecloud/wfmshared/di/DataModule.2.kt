/*
 * Registers the app's typed caches with Kodein and packages them as a module named "Data". Each
 * cache is bound as a singleton under its key and value types. Each is also added, through a
 * provider, to a set of ICache<*, *>, so code can reach every cache through that one set. A
 * top-level mutable `authentication` holds the session that the rest of the code reads and
 * replaces.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.AuthenticationData
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.YearMonth

import kotlin.Pair

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.addInBindSet
import org.kodein.di.bindSet
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import com.soywiz.klock.hours

/**
 * The current session; null before the first login and after logout.
 */
var authentication: AuthenticationData? = null

/**
 * Two hours, built with klock's `hours` extension as a TimeSpan.
 */
val cacheTimeOut = 2.hours

/**
 * The set binding is declared first so that each addInBindSet call below has a set to add to.
 */
fun DI.Builder.bindCaches() {
    // Each cache is bound as a singleton and also added to the set of all caches.
    bindSet<ICache<*, *>>()
    // The Cache constructor argument comes from `instance()`, resolved by type when the singleton
    // is first created. The set entry below fetches that same singleton, so the set and direct
    // lookups share one object.
    bind<ICache<Any, ManagementUnit>> { singleton { Cache<Any, ManagementUnit>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<Any, ManagementUnit>>() } }
    bind<ICache<String, User>> { singleton { Cache<String, User>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<String, User>>() } }
    // The two schedule caches have the same type, so only the tag tells them apart. A lookup of
    // this type without "V1Schedule" or "V2Schedule" gets neither of them.
    bind<ICache<YearMonth, List<Shift>>>("V1Schedule") { singleton { Cache<YearMonth, List<Shift>>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<YearMonth, List<Shift>>>("V1Schedule") } }
    bind<ICache<YearMonth, List<Shift>>>("V2Schedule") { singleton { Cache<YearMonth, List<Shift>>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<YearMonth, List<Shift>>>("V2Schedule") } }
    bind<ICache<Any, Map<String, ActivityCode>>> { singleton { Cache<Any, Map<String, ActivityCode>>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<Any, Map<String, ActivityCode>>>() } }
    bind<ICache<Any, UserTimeOffRequests>> { singleton { Cache<Any, UserTimeOffRequests>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<Any, UserTimeOffRequests>>() } }
    // Keyed by a String and Date pair, so each distinct pair gets its own entry.
    bind<ICache<Pair<String, Date>, AvailableTimeOff>> { singleton { Cache<Pair<String, Date>, AvailableTimeOff>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<Pair<String, Date>, AvailableTimeOff>>() } }
    bind<ICache<String, Map<Date, Int>>> { singleton { Cache<String, Map<Date, Int>>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<String, Map<Date, Int>>>() } }
    bind<ICache<Any, Map<FeatureToggle, Boolean>>> { singleton { Cache<Any, Map<FeatureToggle, Boolean>>(instance()) } }
    addInBindSet<ICache<*, *>> { provider { instance<ICache<Any, Map<FeatureToggle, Boolean>>>() } }
}

/**
 * Installing this module applies every binding in bindCaches at once.
 */
fun dataModule() = DI.Module("Data") {
    bindCaches()
}
