/*
 * Each message carries the new value of one field of the confirm-drop state: the loaded shift or
 * one of three busy flags.
 */
package com.daldario.tempo.domain.stores.shifttrading.confirmdrop

import com.daldario.tempo.domain.entities.Shift

/** What the confirm-drop executor hands to the reducer. */
internal sealed class ConfirmDropMessage {
    data class Loaded(val shift: Shift) : ConfirmDropMessage()

    data class Loading(val loading: Boolean) : ConfirmDropMessage()

    data class Refreshing(val refreshing: Boolean) : ConfirmDropMessage()

    data class Dropping(val dropping: Boolean) : ConfirmDropMessage()
}
