/*
 * Supplies the token plugin with "Bearer " plus the current listener's token, or null when there
 * is no listener or the token is null or blank.
 */
package unnamed;

import com.daldario.tempo.data.di.DataModuleKt;

import dev.icerock.moko.network.plugins.TokenPlugin;
import kotlin.text.StringsKt;

public final class BearerAuthProvider implements TokenPlugin.TokenProvider {
    @Override
    public String getToken() {
        AuthListener auth = DataModuleKt.getCurrentListener();
        String token = auth != null ? auth.getToken() : null;
        if (token == null || StringsKt.isBlank(token)) {
            token = null;
        }
        return token != null ? "Bearer " + token : null;
    }
}
