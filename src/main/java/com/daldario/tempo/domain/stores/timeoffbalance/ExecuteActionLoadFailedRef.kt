/*
 * Wraps Effect::LoadFailed as a named Error-to-Effect function for loadOnAction failures.
 */
package com.daldario.tempo.domain.stores.timeoffbalance

import unnamed.Error

internal object ExecuteActionLoadFailedRef : (Error) -> Effect by Effect::LoadFailed
