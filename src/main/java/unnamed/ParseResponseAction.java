package unnamed;

import com.daldario.cloud.models.ErrorBody;
import com.daldario.tempo.data.entities.ResponseError;

import kotlin.Result;

/**
 * Decodes errorBody as an ErrorBody. When decoding throws, invoke() returns null instead.
 */
public final class ParseResponseAction implements Callable0 {
    public final AbstractJsonCodec json;
    public final String errorBody;

    public ParseResponseAction(ResponseError endpoint, AbstractJsonCodec abstractJsonCodec, String str) {
        this.json = abstractJsonCodec;
        this.errorBody = str;
    }

    @Override
    public final Object invoke() {
        Object result;
        AbstractJsonCodec json = this.json;
        String errorBody = this.errorBody;
        int requestLogLevel = ResponseError.DEFAULT_CODE;
        try {
            Object jsonData = json.decodeFromString(ErrorBody.Companion.serializer(), errorBody);
            result = (ErrorBody) jsonData;
        } catch (Throwable th) {
            result = kotlin.b.a(th);
        }
        // A failure result is mapped to null, so callers see null rather than an exception for
        // malformed input.
        return (ErrorBody) (result instanceof Result.Failure ? null : result);
    }
}
