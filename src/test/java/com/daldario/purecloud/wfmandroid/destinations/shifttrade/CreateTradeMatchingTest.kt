package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.CreateTradeTest.Companion.openCreateTrade
import com.daldario.purecloud.wfmandroid.destinations.shifttrade.CreateTradeTest.Companion.pickSaturdayAndSubmit
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.StubServer
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreateTradeMatchingTest {

    companion object {
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.stop()
        }
    }

    /**
     * A colleague already offers a Saturday shift for the agent's Thursday one: proposing Saturday sends nothing
     * yet but opens the matching trades, where the agent can take that offer instead.
     */
    @Test
    fun aMatchingOfferLeadsToMatchingTrades() {
        val week = StubColleague.weekStart(LocalDate.now(StubColleague.ZONE).plusDays(28))
        val thursday = week.plusDays(3)
        val window = "${thursday.atStartOfDay(StubColleague.ZONE).toInstant()}/${thursday.plusDays(1).atStartOfDay(StubColleague.ZONE).toInstant()}"
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()
        StubColleague("blake", "u-blake").offer(week.plusDays(5), acceptable = listOf(window))
        val shiftId = openCreateTrade(activity, week)

        pickSaturdayAndSubmit(activity)
        SignInDriver.waitFor { driver.currentDestination() == R.id.destinationMatchingTrades }
        assertTrue(stub.shiftTrades().none { it.path("initiatingShiftId").asText() == shiftId })
    }
}
