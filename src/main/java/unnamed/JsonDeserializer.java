/*
 * Contract for turning a JSON object, together with a current-time provider, into a
 * TradeDataHolder; parsing may throw JSONException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import org.json.JSONException;
import org.json.JSONObject;

public interface JsonDeserializer {
    TradeDataHolder parse(CurrentTimeProvider source, JSONObject json) throws JSONException;
}
