/*
 * When invoked, decodes an error response body into an ErrorBody with the given Json instance,
 * returning null instead of throwing if decoding fails.
 */
package unnamed;

import com.daldario.cloud.models.ErrorBody;
import com.daldario.tempo.data.entities.ResponseError;

import kotlin.Result;

public final class ParseResponseAction implements kotlin.jvm.functions.Function0<Object> {
    public final kotlinx.serialization.json.Json json;
    public final String errorBody;

    public ParseResponseAction(ResponseError endpoint, kotlinx.serialization.json.Json abstractJsonCodec, String str) {
        this.json = abstractJsonCodec;
        this.errorBody = str;
    }

    @Override
    public final Object invoke() {
        Object result;
        kotlinx.serialization.json.Json json = this.json;
        String errorBody = this.errorBody;
        int requestLogLevel = ResponseError.$stable;
        try {
            Object jsonData = json.decodeFromString(ErrorBody.Companion.serializer(), errorBody);
            result = (ErrorBody) jsonData;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A failure maps to null, so a body such as "oops" yields null rather than an exception.
        return (ErrorBody) (result instanceof Result.Failure ? null : result);
    }
}
