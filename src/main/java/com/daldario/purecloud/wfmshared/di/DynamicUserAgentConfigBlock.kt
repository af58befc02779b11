/*
 * Points DynamicUserAgent at UserAgentProvider, which reads the user agent from authentication on
 * each call.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.data.utils.DynamicUserAgent

object DynamicUserAgentConfigBlock : (DynamicUserAgent.Config) -> Unit {
    override fun invoke(config: DynamicUserAgent.Config) {
        config.agentProvider = UserAgentProvider
    }
}
