package com.daldario.tempo.android.util;

import dev.icerock.moko.network.plugins.b;

import unnamed.Transformer;
import unnamed.TokenProvider;
import unnamed.TempoPluginAction;
import unnamed.KotlinUnit;
import unnamed.Intrinsics;

/**
 * Fills in the refresh-token plugin config. Both callbacks it installs share one builder, so they
 * see the same state.
 */
public final class RefreshTokenPluginConfigurer implements Transformer {
    public final AndroidRefreshTokenPluginBuilder builder;
    public final TokenProvider tokenProvider;

    public RefreshTokenPluginConfigurer(AndroidRefreshTokenPluginBuilder builder, TokenProvider tokenProvider) {
        this.builder = builder;
        this.tokenProvider = tokenProvider;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        b.a config = (b.a) obj;
        Intrinsics.checkNotNullParameter(config, "<this>");
        AndroidRefreshTokenPluginBuilder androidRefreshTokenPluginBuilder = this.builder;
        // Both fields are overwritten on every call, so running this again replaces the earlier
        // callbacks.
        config.b = new TempoPluginAction(0, androidRefreshTokenPluginBuilder);
        // Only this callback receives tokenProvider.
        config.a = new AndroidRefreshTokenPluginBuilder$config$1$2(this.tokenProvider, androidRefreshTokenPluginBuilder, null);
        return KotlinUnit.INSTANCE;
    }
}
