/*
 * Supplies the infrastructure bindings the domain module depends on: two coroutine scopes told
 * apart only by tag, a shared user map and a clock.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.util.DateTimeSource
import com.daldario.purecloud.wfmshared.util.StandardDateTimeSource
import com.daldario.purecloud.wfmshared.util.coroutines.WFMSharedScope
import com.daldario.purecloud.wfmshared.util.coroutines.bgContext
import com.daldario.purecloud.wfmshared.util.coroutines.uiContext
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import org.kodein.di.with
import kotlinx.coroutines.CoroutineScope

/**
 * Bindings and lookups must use these exact strings, because both scopes share the CoroutineScope
 * type.
 */
const val COROUTINE_SCOPE_FG_TAG = "COROUTINE_SCOPE_FG_TAG"
const val COROUTINE_SCOPE_BG_TAG = "COROUTINE_SCOPE_BG_TAG"
fun infrastructureModule() = DI.Module("Infrastructure") {
  /** Scopes **/
  bind<CoroutineScope>(COROUTINE_SCOPE_FG_TAG) with singleton { WFMSharedScope(uiContext) }
  bind<CoroutineScope>(COROUTINE_SCOPE_BG_TAG) with singleton { WFMSharedScope(bgContext) }
  // One mutable map is handed to every consumer, so writes from one are seen by all.
  bind<MutableMap<String, User>>() with singleton { mutableMapOf() }
  bind<DateTimeSource>() with singleton { StandardDateTimeSource() }
}
