/*
 * Base for a Jackson JsonParser that keeps the current read context and fixes three answers for
 * every subclass. The floating-point number type is always reported as unknown. The stream read
 * capabilities are MinimalParser's defaults. The parsing context is whatever currentContext holds.
 * The FEATURE_ constants cache the bit masks of JsonParser.Feature flags, so a subclass can test
 * its feature int with a single AND; subclasses must supply j and p.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.StreamReadCapability;
import com.fasterxml.jackson.core.util.JacksonFeatureSet;

public abstract class BaseJsonParser extends MinimalParser {
    public static final int FEATURE_COMMENTS = JsonParser.Feature.ALLOW_COMMENTS._mask;
    public static final int FEATURE_NON_NUMERIC_NUMBERS = JsonParser.Feature.ALLOW_NON_NUMERIC_NUMBERS._mask;
    public static final int FEATURE_NUMERIC_LEADING_ZEROS = JsonParser.Feature.ALLOW_NUMERIC_LEADING_ZEROS._mask;
    public static final int FEATURE_MISSING_VALUES = JsonParser.Feature.ALLOW_MISSING_VALUES._mask;
    public static final int FEATURE_SINGLE_QUOTES = JsonParser.Feature.ALLOW_SINGLE_QUOTES._mask;
    public static final int FEATURE_TRAILING_COMMA = JsonParser.Feature.ALLOW_TRAILING_COMMA._mask;
    public static final int FEATURE_UNQUOTED_FIELD_NAMES = JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES._mask;
    public static final int FEATURE_YAML_COMMENTS = JsonParser.Feature.ALLOW_YAML_COMMENTS._mask;
    /**
     * FLAGS_TABLE points to the same array as CharTypeTables.INPUT_CODES rather than to a copy, so
     * a write through either name is seen by both.
     */
    public static final int[] FLAGS_TABLE = CharTypeTables.INPUT_CODES;
    /**
     * Returned as is by getParsingContext, and null until something assigns it.
     */
    public ReadContext currentContext;

    public BaseJsonParser(IoContext ioContext, int i) {
        super(ioContext, i);
    }

    @Override // com.fasterxml.jackson.core.JsonParser
    public final JsonParser.NumberTypeFP getNumberTypeFP() {
        return JsonParser.NumberTypeFP.UNKNOWN;
    }

    @Override // com.fasterxml.jackson.core.JsonParser
    public final ReadContext getParsingContext() {
        return this.currentContext;
    }

    @Override // com.fasterxml.jackson.core.JsonParser
    public final JacksonFeatureSet<StreamReadCapability> getStreamReadCapabilities() {
        return MinimalParser.DEFAULT_READ_CAPABILITIES;
    }

    @Override
    public abstract JsonLocation j();

    @Override
    public abstract JsonLocation p();
}
