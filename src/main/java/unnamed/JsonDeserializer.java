package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonDeserializer {
    /**
     * Parse failures reach the caller as JSONException.
     */
    TradeDataHolder parse(Booleans source, JSONObject json) throws JSONException;
}
