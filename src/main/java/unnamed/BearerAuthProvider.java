package unnamed;

import com.daldario.tempo.data.di.DataModuleKt;

import kotlin.text.StringsKt;

public final class BearerAuthProvider implements dev.icerock.moko.network.plugins.c.c_2 {
    /**
     * Returns null when there is no session or the token is blank; otherwise the token with a
     * "Bearer " prefix.
     */
    @Override
    public String c() {
        AuthSession auth = DataModuleKt.authSession;
        String token = auth != null ? auth.token : null;
        if (token == null || StringsKt.isBlank(token)) {
            token = null;
        }
        return token != null ? "Bearer " + token : null;
    }
}
