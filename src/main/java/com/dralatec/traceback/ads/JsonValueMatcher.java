package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.List;

import org.json.JSONObject;

public final class JsonValueMatcher  {
    private String key;
    private List<String> values;
    private boolean negated;

    @SuppressWarnings("unused")
    public JsonValueMatcher() {
    }

    public JsonValueMatcher(ReportConfig config) {
        this.key = config.getTitle();
        this.values = config.getSelectedItems();
        this.negated = config.isEnabled();
    }

    public final boolean matches(JSONObject o) {
        return values.contains(o.opt(key));
    }

    public final boolean isNegated() {
        return negated;
    }

    public static final class AppLovinAdapter implements SdkAdapterSpec {
        private static int predicateState;
        private static int predicateSeed = 1;
        private static int charOffset = 58;

        @Override
        public final String getAdapterName() {
            int next = predicateState + 115;
            predicateSeed = next % 128;
            int parity = next % 2;
            String name = decode(28, 156, 20, false,
                    "")
                    .intern();
            int next2 = predicateSeed + 83;
            predicateState = next2 % 128;
            int parity2 = next2 % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = predicateState + 81;
            predicateSeed = next % 128;
            Class<com.applovin.sdk.AppLovinSdk> sdkClass;
            if ((next % 2 == 0 ? 10 : 81) != 81) {
                sdkClass = com.applovin.sdk.AppLovinSdk.class;
                try {
                    int crash = 82 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                sdkClass = com.applovin.sdk.AppLovinSdk.class;
            }
            return sdkClass;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decode(19, 163, 9, true,
                    "")
                    .intern(), decode(3, 105, 3, true, "").intern());
            int next = predicateSeed + 97;
            predicateState = next % 128;
            if ((next % 2 != 0 ? 71 : 99) != 71) {
                return adapterNames;
            }
            try {
                int length = ((Object[]) null).length;
                return adapterNames;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            AppLovinBridge bridge = new AppLovinBridge(decode(8, 167, 4, false, "").intern(), agent);
            int next = predicateSeed + 39;
            predicateState = next % 128;
            int parity = next % 2;
            return bridge;
        }

        @Override
        public final String getVersion() {
            int next = predicateSeed + 41;
            predicateState = next % 128;
            return ((next % 2 != 0 ? 1 : 0) != 1 ? decode(8, 167, 4, false, "")
                    : decode(14, 16657, 3, true, "")).intern();
        }

        private static String decode(int length, int base, int rotation, boolean reverse, String input) {
            int next = predicateState + 7;
            predicateSeed = next % 128;
            int parity = next % 2;
            char[] source = input != null ? input.toCharArray() : null;
            length = Math.min(length, source.length);
            rotation = Math.min(rotation, length);
            char[] result = new char[length];
            int reverseIndex = 0;
            int index = 0;
            while ((index < length ? 0 : 1) != 1) {
                int step = predicateState + 97;
                predicateSeed = step % 128;
                if (step % 2 == 0) {
                    result[index] = (char) (base - source[index]);
                    result[index] >>= charOffset;
                    index += 69;
                    continue;
                }
                result[index] = (char) (source[index] + base);
                result[index] -= charOffset;
                index++;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
                int step = predicateSeed + 39;
                predicateState = step % 128;
                int stepParity = step % 2;
            }
            if ((reverse ? 0 : 1) != 1) {
                int step = predicateState + 75;
                int state = predicateSeed = step % 128;
                int stepParity = step % 2;
                char[] reversed = new char[length];
                int step2 = state + 55;
                predicateState = step2 % 128;
                int stepParity2 = step2 % 2;
                for (; reverseIndex < length; reverseIndex++) {
                    reversed[reverseIndex] = result[length - reverseIndex - 1];
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    public static final class UpsightAdapter implements SdkAdapterSpec {
        private static char gridSize = '\u0005';
        private static int predicateSeed = 1;
        private static int predicateState;
        private static char[] grid = {};

        @Override
        public final String getAdapterName() {
            int next = predicateSeed + 93;
            predicateState = next % 128;
            int parity = next % 2;
            String name = decode("",
                    40, (byte) 89).intern();
            int next2 = predicateState + 21;
            predicateSeed = next2 % 128;
            if ((next2 % 2 == 0 ? 85 : 80) != 85) {
                return name;
            }
            try {
                ((UpsightAdapter) null).superHashCode();
                return name;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = predicateState + 95;
            predicateSeed = next % 128;
            Class<AppLovinSdk> sdkClass;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                sdkClass = AppLovinSdk.class;
                try {
                    ((UpsightAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                sdkClass = AppLovinSdk.class;
            }
            return sdkClass;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            int next = predicateSeed + 87;
            int state = predicateState = next % 128;
            int parity = next % 2;
            int next2 = state + 61;
            predicateSeed = next2 % 128;
            if ((next2 % 2 == 0 ? 60 : 97) != 60) {
                return null;
            }
            try {
                ((UpsightAdapter) null).superHashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            int next = predicateSeed + 5;
            int state = predicateState = next % 128;
            int parity = next % 2;
            int next2 = state + 103;
            predicateSeed = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }

        @Override
        public final String getVersion() {
            int next = predicateState + 67;
            int state = next % 128;
            predicateSeed = state;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int crash = 42 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            state += 115;
            predicateState = state % 128;
            if ((state % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int crash = 77 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        // Decodes character pairs through a square lookup grid.
        private static String decode(String input, int length, byte offset) {
            Object chars = input;
            if (input != null) {
                int next = predicateSeed + 35;
                predicateState = next % 128;
                int parity = next % 2;
                chars = input.toCharArray();
            }
            char[] source = (char[]) chars;
            char[] table = grid;
            char size = gridSize;
            length = Math.min(length, source.length);
            char[] result = new char[length];
            if ((length % 2 != 0 ? 59 : 51) != 51) {
                length--;
                result[length] = (char) (source[length] - offset);
                int next = predicateSeed + 49;
                predicateState = next % 128;
                int parity = next % 2;
            }
            if (length > 1) {
                int next = predicateSeed + 41;
                predicateState = next % 128;
                if (next % 2 != 0) {}
                for (int pos = 0; (pos < length ? 0 : 1) == 0; pos += 2) {
                    int step = predicateState + 91;
                    predicateSeed = step % 128;
                    char first;
                    char second;
                    if (step % 2 == 0) {
                        first = source[pos];
                        second = source[pos % 1];
                        if (first == second) {
                            result[pos] = (char) (first - offset);
                            result[pos + 1] = (char) (second - offset);
                            continue;
                        }
                    } else {
                        first = source[pos];
                        second = source[pos + 1];
                        if (first == second) {
                            result[pos] = (char) (first - offset);
                            result[pos + 1] = (char) (second - offset);
                            continue;
                        }
                    }
                    int firstRow = CharMath.rowOf(first, size);
                    int firstColumn = CharMath.colOf(first, size);
                    int secondRow = CharMath.rowOf(second, size);
                    int secondColumn = CharMath.colOf(second, size);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharMath.indexAt(firstRow, size);
                        int shiftedSecond = CharMath.indexAt(secondRow, size);
                        int firstCell = CharMath.pairIndex(shiftedFirst, firstColumn, size);
                        int secondCell = CharMath.pairIndex(shiftedSecond, secondColumn, size);
                        result[pos] = table[firstCell];
                        result[pos + 1] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = CharMath.indexAt(firstColumn, size);
                        int shiftedSecond = CharMath.indexAt(secondColumn, size);
                        int firstCell = CharMath.pairIndex(firstRow, shiftedFirst, size);
                        int secondCell = CharMath.pairIndex(secondRow, shiftedSecond, size);
                        result[pos] = table[firstCell];
                        result[pos + 1] = table[secondCell];
                    } else {
                        int firstCell = CharMath.pairIndex(firstRow, secondColumn, size);
                        int secondCell = CharMath.pairIndex(secondRow, firstColumn, size);
                        result[pos] = table[firstCell];
                        result[pos + 1] = table[secondCell];
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
