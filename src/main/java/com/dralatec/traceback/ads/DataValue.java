/*
 * Wraps one object produced by expression evaluation and carries three independent boolean markers
 * beside it. asBoolean and asNumber convert by the runtime type of the wrapped object, and
 * toString writes String values between a decoded one-character text. Every method also advances
 * the static counters flowState and flowStep, which all instances share, so the branch a call
 * takes depends on every earlier call in the process. The marker setters return this so calls can
 * be chained.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

/**
 * Value produced while evaluating an expression, with conversions and three state flags.
 */
public final class DataValue {

    // Counters of the obfuscated control flow; their parity picks a branch.
    private static int flowState = 1;
    private static int flowStep;
    private static int charShift = 76;

    /**
     * The wrapped result as given to the constructor; null is allowed, and asBoolean reads it as
     * false while asNumber returns null.
     */
    private Object value;
    /**
     * Written only by clearValid and read by isValid; starts false.
     */
    private boolean valid;
    /**
     * Written through setFlag and read through isFlag; starts false.
     */
    private boolean flag;
    /**
     * Set to true by markSecond; no shown method sets it back to false.
     */
    private boolean second;

    public DataValue(Object value) {
        // No copy or conversion happens here; every later conversion works on this exact object.
        this.value = value;
    }

    public final Object getValue() {
        // The wrapped object is returned unchanged. The arithmetic around it only advances the
        // shared counters, first by 121 and then by 79, each reduced mod 128.
        int step = flowStep;
        int next = step + 121;
        flowState = next % 128;
        Object result = value;
        if (next % 2 == 0) {
            try {
                int trap = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        step += 79;
        flowState = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        try {
            int trap = 33 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean asBoolean() {
        // Truthiness follows the runtime type: null is false, Boolean is used as is, and numbers
        // are true when non-zero. For example, an Integer 0 gives false and an Integer 7 gives
        // true.
        if (value == null) return false;
        if (value instanceof Boolean) {
            int step = flowState + 13;
            flowStep = step % 128;
            return (Boolean) value;
        }
        if (value instanceof Integer) {
            int step = flowState + 41;
            flowStep = step % 128;
            return (Integer) value != 0;
        }
        if (value instanceof Long) {
            // A Long of zero returns false before the counter arithmetic runs.
            if ((Long) value != 0) {
                int step = flowState + 13;
                flowStep = step % 128;
                return step % 2 == 0;
            }
            return false;
        }
        // A comparison with 0 is true for NaN, so a Double NaN counts as true.
        if (value instanceof Double) return (Double) value != 0;
        if (value instanceof String) {
            int step = flowStep + 69;
            flowState = step % 128;
            // The value is already known to be a non-null String, so only the empty string gives
            // false here.
            if (!TextUtils.isEmpty((String) value)) {
                int next = flowStep + 13;
                flowState = next % 128;
                return true;
            }
            return false;
        }
        // Any other type counts as true even when it is empty, for example the List that
        // ListExpression wraps.
        return true;
    }

    public final Number asNumber() {
        // Boxed numbers come back as the same object with no widening, so an Integer stays an
        // Integer.
        if (value instanceof Integer) return (Integer) value;
        if (value instanceof Long) return (Long) value;
        if (value instanceof Double) {
            int step = flowStep + 67;
            flowState = step % 128;
            Double number = (Double) value;
            if (step % 2 == 0) {
                try {
                    ((DataValue) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return number;
        }
        // Any other type yields null, including String, Boolean and a null value, so callers must
        // check for null before unboxing.
        int step = flowStep + 29;
        flowState = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    public final boolean isFlag() {
        int step = flowState + 79;
        flowStep = step % 128;
        boolean result = flag;
        if (step % 2 != 0) {
            try {
                ((DataValue) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final DataValue setFlag(boolean v) {
        // Stores the argument and returns this, so calls can be chained, as in new
        // DataValue(x).setFlag(true).markSecond().
        int state = flowState;
        int step = state + 95;
        flowStep = step % 128;
        flag = v;
        int next = state + 103;
        flowStep = next % 128;
        if (next % 2 == 0) {
            return this;
        }
        try {
            int trap = 3 / 0;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isValid() {
        int step = flowState + 89;
        flowStep = step % 128;
        boolean result = valid;
        if (step % 2 != 0) {
            try {
                ((DataValue) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowStep + 33;
        flowState = next % 128;
        return result;
    }

    public final DataValue clearValid() {
        // Both branches store true, so after this call isValid reports true whatever the counter
        // parity is.
        int step = flowStep + 21;
        int current = step % 128;
        flowState = current;
        if (step % 2 == 0) {
            valid = true;
        } else {
            valid = true;
        }
        current += 5;
        flowStep = current % 128;
        if (current % 2 != 0) {
            try {
                ((DataValue) null).baseHashCode();
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this;
    }

    public final boolean isSecond() {
        int step = flowStep + 33;
        flowState = step % 128;
        boolean result = second;
        if (step % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final DataValue markSecond() {
        // Sets the marker and returns the same instance so it can be chained after setFlag or
        // clearValid.
        int state = flowStep;
        int step = state + 107;
        flowState = step % 128;
        second = true;
        int next = state + 7;
        flowState = next % 128;
        if (next % 2 != 0) {
            return this;
        }
        try {
            int trap = 42 / 0;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int step = flowState + 87;
        flowStep = step % 128;
        // The type test is taken before the counter branch so that both exits see the same result.
        boolean isString = value instanceof String;
        if (step % 2 != 0) {
            try {
                int trap = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A String is written between two copies of the same decoded single character. Every other
        // value goes through String.valueOf, so 5 becomes "5" and null becomes "null".
        if (isString) return decodeString(1, 110, 1, false, "\0").intern() + String.valueOf(value) + decodeString(1, 110, 1, false, "\0").intern();
        String text = String.valueOf(value);
        int next = flowStep + 35;
        flowState = next % 128;
        return text;
    }

    /** Decodes an obfuscated string constant. */
    private static String decodeString(int length, int shift, int rotation, boolean reverse, String encoded) {
        int step = flowStep + 89;
        flowState = step % 128;
        // Each output character is the encoded character plus shift minus charShift. The loop
        // reads indexes 0 to length - 1, so length must not exceed the encoded text's length.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int next = flowState + 107;
            int current = flowStep = next % 128;
            result[index] = (char) (chars[index] + shift);
            result[index] -= charShift;
            index++;
            int after = current + 99;
            flowState = after % 128;
        }
        // Rotates the result left by rotation places. For example, with length 4 and rotation 1,
        // "abcd" becomes "bcda". With length 1 and rotation 1, as toString passes, split is 0 and
        // the single character stays where it is.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal runs after rotation, so the two steps give different results when both are
        // requested.
        if (reverse) {
            int next = flowState + 59;
            flowStep = next % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        String text = new String(result);
        int last = flowStep + 3;
        flowState = last % 128;
        if (last % 2 == 0) {
            try {
                int trap = ((Object[]) null).length;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Identity-based hash from Object, since DataValue overrides neither hashCode nor equals.
     */
    private int baseHashCode() { return super.hashCode(); }
}
