/*
 * Implements a two-argument function whose behavior is picked by selector, using one captured
 * object. The second argument is ignored in every case. Selector 0 configures a URL builder, and
 * every other value yields a state change.
 */
package unnamed;

import com.daldario.tempo.domain.entities.stores.timeoffrequest.TimeOffRequestCreate$State;

import java.util.Map;

public final class SwitchingFunction2 implements Function2 {
    public final int selector;
    public final Object captured;

    public SwitchingFunction2(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                // Here the first argument must be the URL builder and captured must be an
                // ApiClient. Otherwise the casts throw ClassCastException.
                io.ktor.http.g builder = (io.ktor.http.g) obj;
                com.daldario.cloud.apis.ApiClient api = (com.daldario.cloud.apis.ApiClient) this.captured;
                io.ktor.http.i.b(builder, api.baseUrl);
                // The path read before and after the fixed segment is set goes to
                // PathSegments.combine, which writes the result into the builder.
                String previousPath = io.ktor.http.h.c(builder);
                io.ktor.http.h.d(builder, "api/v2/notifications/push/registrations");
                PathSegments.combine(previousPath, io.ktor.http.h.c(builder), builder);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // Any selector other than 0 lands here. It needs a TimeOffRequestCreate$State
                // argument and a Map as captured.
                TimeOffRequestCreate$State state = (TimeOffRequestCreate$State) obj;
                // The captured map is passed into the generated copy at its position among the
                // arguments, and the copy is wrapped by StateChange.of.
                return StateChange.of(TimeOffRequestCreate$State.copy$default(state, false, false, null, null, null, 0.0, 0.0, 0.0,
                        null, 0.0, null, false, 0.0, null, null, null, (Map) this.captured, false, false, null, false,
                        false, null, false, false, null, false, null, null, false, null, null, false, false, null,
                        -262145, 255));
            }
        }
    }
}
