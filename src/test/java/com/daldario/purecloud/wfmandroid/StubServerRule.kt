package com.daldario.purecloud.wfmandroid

import org.junit.rules.ExternalResource
import stubs.StubServer

/** The stub server of a test class: started (and [setUp]) before the class's tests, stopped after them. */
class StubServerRule(private val setUp: StubServer.() -> Unit = {}) : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start().apply(setUp)
    }

    override fun after() {
        server.stop()
    }
}
