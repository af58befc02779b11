/*
 * Holds the SetLoading2 constructor as a function taking a Boolean.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import unnamed.SetLoading2

private val setLoadingFactory: (Boolean) -> SetLoading2 = ::SetLoading2
