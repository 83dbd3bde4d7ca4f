/*
 * Holds one configured rule: a decoded base URL, an ordered list of parameter names and an
 * expression parsed from configuration JSON. The constructor reads both JSON fields under decoded
 * keys, tokenizes and parses the expression, and on failure logs the error and leaves the
 * expression null. evaluate binds call values to the names by position in a new Scope built from
 * the root scope and runs the expression. String constants for keys and log texts come from a
 * table-driven private decoder.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Rule compiled from configuration: a list of parameter names and an expression that is evaluated
 * with values bound to those names.
 */
public class UrlRule {

    // Counters of the obfuscated control flow; their parity picks a branch.
    private static int flowStep;
    private static int flowState = 1;
    private static short[] shortTable;
    private static int tableBias = 64;
    /**
     * Byte table read by decodeString both for lengths and for the character steps.
     */
    private static byte[] stringTable = {-60, -28, 29, -7, -60, -86, 74, -78, -43, -38, -109, 97, -110, 105, -98, 43, -33, -97,
            99, -112, 103, 119, -105, 54, -56, 101, -101, 102, 75, -57, 108, 37, -41, 36, -33, -56, -50, -79, 81, -87,
            -26, 16, -92, 83, -93, -22, 9, -74, 93, -20, -47, 27, 88, 86, -74, 89, 82, 95, -76, -30, 27, 82, -96, 83,
            -88, 95, -22, -40, 16, 83, 67, -95, -88, -82, 82, 95, -2, 0, 83, -65, -18, 1, 83, -86, -91, 84, 84, -94, 89,
            -67, -19};
    /**
     * Added to each position argument to index into stringTable.
     */
    private static int tableOffset = -1416456956;
    /**
     * Added to the first argument to form the first character of each decoded text.
     */
    private static int charBase = 1304500789;

    /**
     * Holds the KeyDecoder result, which is used in every log message and returned by getBaseUrl.
     */
    private String baseUrl;
    /**
     * Parameter names in configuration order; evaluate matches them to values by position.
     */
    private String[] keys;
    /**
     * Stays null when tokenizing or parsing failed in the constructor; evaluate checks for this.
     */
    private Term evaluator;

    public final String getBaseUrl() {
        int step = flowState + 27;
        int current = flowStep = step % 128;
        // Returns the decoded form set in the constructor, not the raw argument.
        String result = baseUrl;
        int next = current + 45;
        flowState = next % 128;
        return result;
    }

    public UrlRule(String globalKey, String baseUrl, JSONObject raw) {
        // Only the decoded form is stored; the tokenizer call below receives the raw argument.
        this.baseUrl = KeyDecoder.decode(baseUrl);
        List<String> names = JsonUtils.mapArray(
            raw.optJSONArray(decodeString((short) 0, -65, (byte) -24, -1304500692, 1416456956).intern()),
            new MapperFunc<String>() {
                @Override
                public String apply(Object item) {
                    // Each array element is turned into text with toString, so a number element 3
                    // becomes the name "3".
                    return item.toString();
                }
            }
        );
        // Copied into an array so the order of names stays fixed for positional binding.
        keys = new String[names.size()];
        names.toArray(keys);
        try {
            List<ListItem> tokens = Tokenizer.tokenize(globalKey, baseUrl, raw.optString(decodeString((short) 0, -65, (byte) -65, -1304500691, 1416456960).intern()));
            evaluator = new ExpressionParser(globalKey, baseUrl).parseBlock(tokens);
        } catch (Throwable thr) {
            SdkLog.error(globalKey, decodeString((short) 0, -65, (byte) 102, -1304500720, 1416456964).intern() + this.baseUrl, thr);
        }
    }

    /**
     * Binds the values to the parameter names and evaluates the compiled expression; returns null when
     * no expression was compiled.
     */
    public final DataValue evaluate(Scope rootScope, AdEventRouter context, List<Object> values) {
        // Binds names to values by position and builds a new Scope from these parameters and the
        // root of the given scope.
        Map<String, Object> params = buildParams(context, values, Arrays.asList(keys));
        Scope placement = new Scope(params, rootScope.getRoot());
        // A rule whose parse failed logs the base URL and yields null instead of a DataValue, so
        // callers must handle null.
        if (evaluator == null) {
            SdkLog.error(context.getCacheKey(), decodeString((short) 0, -65, (byte) -48, -1304500712, 1416456985).intern() + this.baseUrl + decodeString((short) 0, -65, (byte) -92, -1304500757, 1416456992).intern(), null);
            int step = flowStep + 79;
            flowState = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            try {
                int trap = 73 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = flowState + 39;
        flowStep = step % 128;
        // The result of the expression is returned as evaluated, with no further conversion.
        return evaluator.evaluate(placement, context);
    }

    private Map<String, Object> buildParams(AdEventRouter event, List<Object> values, List<String> keys) {
        // A count mismatch logs both sizes and returns null, and no partial binding is made. For
        // example, 2 names with 3 values gives null.
        if (values.size() != keys.size()) {
            SdkLog.error(event.getCacheKey(), this.baseUrl + decodeString((short) 0, -65, (byte) -89, -1304500757, 1416457006).intern() + keys.size() + decodeString((short) 0, -65, (byte) -84, -1304500757, 1416457023).intern() + values.size(), null);
            return null;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        int step = flowStep + 85;
        flowState = step % 128;
        int index = 0;
        // Pairs the lists index by index; names ["a", "b"] with values [1, 2] give {a=1, b=2}.
        while (index < values.size()) {
            // With a duplicate name, the later value replaces the earlier one.
            map.put(keys.get(index), values.get(index));
            ++index;
            int next = flowState + 115;
            flowStep = next % 128;
        }
        return map;
    }

    /** Decodes an obfuscated string constant from the string table. */
    private static String decodeString(short salt, int lengthSeed, byte mask, int first, int position) {
        StringBuilder buf = new StringBuilder();
        int bias = tableBias;
        // Every call shown passes -65, which with tableBias 64 gives -1, so the length is taken
        // from the table instead.
        int length = lengthSeed + bias;
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] table = stringTable;
            if (table != null) {
                // The table entry is cast to byte after the bias is added, so the length wraps
                // into the byte range.
                length = (byte) (table[tableOffset + position] + bias);
            } else {
                length = (short) (shortTable[tableOffset + position] + bias);
            }
        }
        if (length > 0) {
            // Points at the last byte of this entry; the loop then reads the table from there
            // toward position.
            int index = position + length - 2 + tableOffset + fromTable;
            // The first character comes from the arguments alone, not from the table.
            char ch = (char) (first + charBase);
            buf.append(ch);
            int step = flowStep + 3;
            flowState = step % 128;
            for (int j = 1; j < length; j++) {
                byte[] table = stringTable;
                int nextIndex;
                int code;
                if (table == null) {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    code = ch + ((short) (shorts[index] + salt) ^ mask);
                } else {
                    int branch = flowState + 87;
                    flowStep = branch % 128;
                    if (branch % 2 != 0) {
                        nextIndex = index + 127;
                        code = ch >>> ((byte) (table[index] * salt) & mask);
                    } else {
                        nextIndex = index - 1;
                        // In this path, each next character is the previous character plus the
                        // table byte plus salt, XORed with mask, and the index moves down by one.
                        code = ch + ((byte) (table[index] + salt) ^ mask);
                    }
                }
                ch = (char) code;
                index = nextIndex;
                buf.append(ch);
            }
        }
        return buf.toString();
    }
}
