/*
 * Drives the signed-in app through one pending request: from the list to its details, into the
 * edit screen to save a changed note, then back into editing to cancel it. Each step is checked
 * twice, on screen through TimeOffScreens and in the stub server's stored JSON through
 * request(id). The steps must run in this order, because each one starts from the screen the
 * previous one left. The stub is expected to seed a pending request with the note "Dentist" 22
 * days ahead.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import android.widget.EditText
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * A pending request's details open its edit screen: saving a changed note sends it to the stub server (save
 * stays off while the note is unchanged), and the cancel button cancels the request; the details show it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeOffEditTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server
    }

    /**
     * Its lateinit root is set only by signIn, so toolbar() and texts() throw if called before it.
     */
    private val screens = TimeOffScreens()

    /**
     * Looked up on every call rather than held, so each check reads the current view tree after
     * navigation.
     */
    private fun toolbar() = screens.root.findViewById<MaterialToolbar>(R.id.toolbar)!!

    /**
     * Re-reads the stub's list on each call, so waitFor polls fresh state; first throws if no
     * request has the id.
     */
    private fun request(id: String): JsonNode = stub.timeOffRequests().first { it.path("id").asText() == id }

    /** The details screen's edit item; the edit screen shows once the request's note has loaded. */
    private fun openEdit(note: String) {
        SignInDriver.waitFor(15) { screens.texts().contains(note) }
        // performIdentifierAction returns true only when the menu holds the item and runs it, so a
        // missing edit item fails here.
        assertTrue(toolbar().menu.performIdentifierAction(R.id.fragment_destination_time_off_edit, 0))
        SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_time_off_edit }
        // The test edits only once the loaded note is in the field.
        SignInDriver.waitFor(15) { screens.root.findViewById<EditText>(R.id.notesEditText)?.text?.toString() == note }
    }

    @Test
    fun aChangedNoteIsSavedThenTheRequestIsCancelled() {
        screens.signIn()
        screens.openList(screens.day(22))
        screens.tap(screens.day(22))
        SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_time_off_details }
        // The id is fetched from the stub by note, so later checks follow the same request after
        // its note changes.
        val id = stub.timeOffRequests().first { it.path("notes").asText() == "Dentist" }.path("id").asText()
        try {
            openEdit("Dentist")
            // Nothing changed yet: save is off.
            assertFalse(toolbar().menu.findItem(R.id.toolbar_action_save).isEnabled)
            screens.root.findViewById<EditText>(R.id.notesEditText)!!.setText("Dentist, then the school run")
            // Save becomes enabled only after the text differs from the loaded note.
            SignInDriver.waitFor { toolbar().menu.findItem(R.id.toolbar_action_save)?.isEnabled == true }
            assertTrue(toolbar().menu.performIdentifierAction(R.id.toolbar_action_save, 0))
            SignInDriver.waitFor { request(id).path("notes").asText() == "Dentist, then the school run" }
            SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_time_off_details }

            // Waiting on the new note shows that the details screen reloaded the saved text.
            openEdit("Dentist, then the school run")
            screens.tap("Cancel request")
            // The stub stores "CANCELED", while the details screen is expected to show
            // "CANCELLED".
            SignInDriver.waitFor { request(id).path("status").asText() == "CANCELED" }
            // Cancelling leaves the note saved earlier in place.
            assertEquals("Dentist, then the school run", request(id).path("notes").asText())
            SignInDriver.waitFor { screens.driver.currentDestination() == R.id.fragment_destination_time_off_details }
            SignInDriver.waitFor(15) { screens.texts().contains("CANCELLED") }
            // The request's daily length, two hours, with two-digit minutes.
            assertTrue(screens.texts().toString(), screens.texts().contains("2:00"))
        } finally {
            screens.record("time-off-edit")
        }
    }
}
