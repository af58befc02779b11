/*
 * Registers one ActivityCode map cache for the whole container, keyed by string. Kodein builds the
 * Cache lazily on first retrieval, and every later retrieval returns that same object.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.cache.Cache
import com.daldario.purecloud.wfmshared.util.cache.ICache
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.instance
import org.kodein.di.singleton

class ActivityCodeCacheBinding(private val builder: DI.Builder) : Function0<DIBinding<*, *, ICache<Any, Map<String, ActivityCode>>>> {
    override fun invoke(): DIBinding<*, *, ICache<Any, Map<String, ActivityCode>>> =
            with(builder) {
                singleton<Any, ICache<Any, Map<String, ActivityCode>>> {
                    // The DateTimeSource must already be bound, or the first retrieval fails.
                    Cache(instance<DateTimeSource>())
                }
            }
}
