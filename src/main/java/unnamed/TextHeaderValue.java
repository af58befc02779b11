/*
 * Header-style value with two modes chosen by kind. With kind 2, text is a String and parameters a
 * List of TextParameter, and toString renders the text followed by "; name=value" pairs, quoting
 * values when needed. With kind 0, from the no-argument constructor, parameters is a reusable
 * two-int array filled by setRange and text stays unset until assigned. Subclasses supply
 * getOffsets and getRanges.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public abstract class TextHeaderValue {
    public final int kind;
    public Object parameters;
    public Object text;

    public TextHeaderValue(Object text, int kind, Object parameters) {
        this.kind = kind;
        this.text = text;
        this.parameters = parameters;
    }

    public abstract int[] getOffsets(int i);

    public abstract int[] getRanges(int i);

    public String getText() {
        String str = (String) this.text;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public int[] setRange(int start, int end) {
        // Negative bounds, or an empty range where start equals end, give null; start greater than
        // end is accepted. Otherwise the same two-element array is overwritten and returned on
        // every call, so an earlier result changes too. parameters must hold the int[] that the
        // kind 0 constructor sets.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] range = (int[]) this.parameters;
        range[0] = start;
        range[1] = end;
        return range;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                List list = (List) this.parameters;
                boolean isEmpty = list.isEmpty();
                String str = (String) this.text;
                if (isEmpty) {
                    return str;
                }
                // The capacity estimate adds 3 per parameter for "; " and "=", so a value that is
                // later quoted and escaped just grows the builder.
                int capacity = str.length();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    TextParameter textParameter = (TextParameter) list.get(i);
                    capacity = textParameter.value.length() + textParameter.name.length() + capacity + 3;
                }
                StringBuilder sb = new StringBuilder(capacity);
                sb.append(str);
                int lastIndex = CollectionUtils.lastIndex(list);
                if (lastIndex >= 0) {
                    int i2 = 0;
                    while (true) {
                        TextParameter textParameter2 = (TextParameter) list.get(i2);
                        sb.append("; ");
                        sb.append(textParameter2.name);
                        sb.append("=");
                        String parameterValue = textParameter2.value;
                        Set<Character> reservedChars = HeaderValueChars.RESERVED;
                        // true when the value can be written without quoting
                        boolean z = false;
                        if (parameterValue.length() != 0) {
                            // A value that starts and ends with a quote counts as acceptable when
                            // each quoteIndex the loop visits before the one matching
                            // kotlin.text.b.y has an odd run of backslashes before it. An even
                            // run, zero included, ends this check with z still false and leaves
                            // the decision to the reserved-character scan below.
                            if (parameterValue.length() >= 2 && kotlin.text.c.c0(parameterValue) == '\"' && kotlin.text.c.d0(parameterValue) == '\"') {
                                int searchFrom = 1;
                                while (true) {
                                    int quoteIndex = kotlin.text.b.A(parameterValue, '\"', searchFrom, false, 4);
                                    if (quoteIndex == kotlin.text.b.y(parameterValue)) {
                                        z = true;
                                        break;
                                    }
                                    int backslashes = 0;
                                    for (int j = quoteIndex - 1; parameterValue.charAt(j) == '\\'; j--) {
                                        backslashes++;
                                    }
                                    if (backslashes % 2 == 0) {
                                        break;
                                    }
                                    searchFrom = quoteIndex + 1;
                                    if (searchFrom >= parameterValue.length()) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            // This scan runs for every non-empty value, even after the quoted
                            // check. Reaching the end without a RESERVED character sets z, while
                            // hitting one leaves z as it was, so a quoted value already accepted
                            // stays raw.
                            int length = parameterValue.length();
                            int k = 0;
                            while (true) {
                                if (k >= length) {
                                    z = true;
                                    break;
                                }
                                Character ch = parameterValue.charAt(k);
                                if (HeaderValueChars.RESERVED.contains(ch)) {
                                    break;
                                }
                                k++;
                            }
                        }
                        // An empty value never sets z, so it is written as a pair of quotes, "".
                        if (z) {
                            sb.append(parameterValue);
                        } else {
                            // Quoting escapes backslash, newline, carriage return, tab and quote;
                            // for example a\b"c becomes "a\\b\"c".
                            StringBuilder quoted = new StringBuilder("\"");
                            int length2 = parameterValue.length();
                            for (int m = 0; m < length2; m++) {
                                char c = parameterValue.charAt(m);
                                if (c == '\\') {
                                    quoted.append("\\\\");
                                } else if (c == '\n') {
                                    quoted.append("\\n");
                                } else if (c == '\r') {
                                    quoted.append("\\r");
                                } else if (c == '\t') {
                                    quoted.append("\\t");
                                } else if (c == '\"') {
                                    quoted.append("\\\"");
                                } else {
                                    quoted.append(c);
                                }
                            }
                            quoted.append("\"");
                            String quotedValue = quoted.toString();
                            sb.append(quotedValue);
                        }
                        if (i2 == lastIndex) {
                            break;
                        }
                        i2++;
                    }
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 constructor: parameters must be a List of TextParameter for toString to render.
     */
    public TextHeaderValue(String text, List parameters) {
        this.kind = 2;
        this.text = text;
        this.parameters = parameters;
    }

    /**
     * The kind 0 constructor leaves text null, so getText throws until text is assigned.
     */
    public TextHeaderValue() {
        this.kind = 0;
        this.parameters = new int[2];
    }
}
