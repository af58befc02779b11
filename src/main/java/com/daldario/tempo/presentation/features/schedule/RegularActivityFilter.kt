/*
 * Accepts any value that is an ActivityInfo.Regular; null and others fail.
 */
package com.daldario.tempo.presentation.features.schedule

import unnamed.ActivityInfo

object RegularActivityFilter : (Any?) -> Boolean {
  override fun invoke(item: Any?): Boolean {
    return item is ActivityInfo.Regular
  }
}
