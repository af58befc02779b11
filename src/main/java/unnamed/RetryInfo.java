/*
 * Parses a JSON object and returns the first nextRequestWaitMillis value it finds, read either as
 * a number or as a numeric string.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.BufferedReader;
import java.io.IOException;

@AutoValue
public abstract class RetryInfo {

    public abstract long getNextRequestWaitMillis();

    public static AutoValue_RetryInfo parse(BufferedReader in) throws IOException {
        final JsonReader reader = new JsonReader(in);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) {

                    // If the value is a string, parse as long. Otherwise, it is a number so extract long.
                    if (reader.peek() == JsonToken.STRING) {
                        // For example, "5000" and 5000 both give 5000; a string that is not a
                        // number makes Long.parseLong throw NumberFormatException.
                        return new AutoValue_RetryInfo(Long.parseLong(reader.nextString()));
                    } else {
                        return new AutoValue_RetryInfo(reader.nextLong());
                    }
                } else {
                    reader.skipValue();
                }
            }
            // Reached only when the object ends without the field; the finally block closes the
            // JsonReader both on this path and on every return.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }

}
