/*
 * Configures a RefreshTokenPlugin. A request counts as carrying current credentials when its
 * Authorization header equals the provider's current token, and token updates go to a
 * ConfigRefreshCheck built from the builder and the builder's scope.
 */
package com.daldario.tempo.android.util;

import dev.icerock.moko.network.plugins.RefreshTokenPlugin;
import dev.icerock.moko.network.plugins.TokenPlugin;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshTokenPluginConfigurer implements Function1<RefreshTokenPlugin.Config, Unit> {
    public final AndroidRefreshTokenPluginBuilder builder;
    public final TokenPlugin.TokenProvider tokenProvider;

    public RefreshTokenPluginConfigurer(AndroidRefreshTokenPluginBuilder builder, TokenPlugin.TokenProvider tokenProvider) {
        this.builder = builder;
        this.tokenProvider = tokenProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(RefreshTokenPlugin.Config config) {
        Intrinsics.checkNotNullParameter(config, "<this>");
        AndroidRefreshTokenPluginBuilder androidRefreshTokenPluginBuilder = this.builder;
        // Objects.equals treats a missing header and a null token as equal. Any textual
        // difference, such as a prefix on the header value, makes the check false.
        config.setCredentialsActual(request -> Objects.equals(request.getHeaders().get("Authorization"), this.tokenProvider.getToken()));
        // The refresh runs in the builder's scope.
        config.setUpdateTokenHandler(new ConfigRefreshCheck(androidRefreshTokenPluginBuilder.getScope(), androidRefreshTokenPluginBuilder));
        return Unit.INSTANCE;
    }
}
