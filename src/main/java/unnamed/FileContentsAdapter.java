/*
 * Parses a JSON object with a filename and Base64 contents into a new F, and throws when either
 * value is absent. Three static helpers sit beside the parser: a hash step for doubles, a sum of a
 * CodedOutputStream.L1 result and three sizes, and a builder append.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import java.io.IOException;

public final class FileContentsAdapter implements JsonTransform.Parser {
  public static int hashDouble(double value, int hash, int multiplier) {
    // For example, value 0.0 with hash 5 and multiplier 31 gives (0 + 5) * 31 = 155.
    return (Double.hashCode(value) + hash) * multiplier;
  }

  public static int sumWithTagSize(int fieldNumber, int size, int size1, int size2) {
    return CodedOutputStream.L1(fieldNumber) + size + size1 + size2;
  }

  public static String appendFlag(StringBuilder builder, boolean flag, char suffix) {
    builder.append(flag);
    builder.append(suffix);
    // Returns the whole builder text, so an empty builder with true and ',' gives "true,".
    return builder.toString();
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    String __filename = null;
    byte[] __contents = null;
    reader.beginObject();
    // Keys may come in any order; a repeated key overwrites the earlier value, and unknown keys
    // are skipped.
    while (reader.hasNext()) {
      String _name = reader.nextName();
      switch (_name) {
        case "filename":
          __filename = reader.nextString();
          if (__filename == null) {
            throw new NullPointerException("Null filename");
          }
          break;
        case "contents":
          __contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
          if (__contents == null) {
            throw new NullPointerException("Null contents");
          }
          break;

      default:

        reader.skipValue();
      }
    }
    reader.endObject();
    Object _result = null;
    // Each missing name is appended with a leading space, so an object holding only filename
    // yields " contents".
    StringBuilder _missingProps = new StringBuilder();
    if (__filename == null) {
      _missingProps.append(" filename");
    }
    if (__contents == null) {
      _missingProps.append(" contents");
    }
    if (_missingProps.length()==0) {
      _result = new com.google.firebase.crashlytics.internal.model.F(
          __filename,
          __contents);
    } else {
      throw new IllegalStateException(TextConcat.concat("Missing required properties:", _missingProps));
    }
    return _result;
  }
}
