/*
 * Adds two operand nodes. If neither raw value is a String, it adds them as numbers, widening to
 * double, then long, then int. Otherwise it concatenates their text. getLabel builds its operator
 * text through decode, which reads the static alphabet table and shift. Every method also rewrites
 * the static parityCounter and parityShadow, so their values depend on the order of all earlier
 * calls across every instance.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class AddExpression extends BinaryExpression {
    /**
     * Each update stores another counter plus a constant, reduced mod 128, so both stay in the
     * range 0 to 127.
     */
    private static int parityCounter = 1;
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    private static int charOffset = 181;
    private static int parityShadow;
    private static char[] alphabet = {'\u00e0'};

    public AddExpression(Node left, Node right, Token token) {
        super(left, right, token);
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter eventRouter) {
        // Both operands are evaluated, left first, before any type check, so their side effects
        // happen even when the result is a string.
        DataValue left = getLeft().evaluate(scope, eventRouter);
        DataValue right = getRight().evaluate(scope, eventRouter);
        // The numeric path needs both raw values to be non-String, so "a" plus 1 concatenates to
        // "a1".
        if (!(left.getValue() instanceof String) && !(right.getValue() instanceof String)) {
            Number leftValue = left.asNumber();
            Number rightValue = right.asNumber();
            // Any Double operand makes the whole sum a double, so 2 plus 1.5 gives 3.5.
            if (leftValue instanceof Double || rightValue instanceof Double) {
                return new DataValue(leftValue.doubleValue() + rightValue.doubleValue());
            }
            if (!(leftValue instanceof Long)) {
                int step = parityCounter + 115;
                parityShadow = step % 128;
                boolean rightIsLong;
                if (step % 2 != 0) {
                    rightIsLong = rightValue instanceof Long;
                    int trap = 97 / 0;
                } else {
                    rightIsLong = rightValue instanceof Long;
                }
                if (!rightIsLong) {
                    // Reached only when neither operand is a Long or Double; int addition wraps,
                    // so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
                    return new DataValue(leftValue.intValue() + rightValue.intValue());
                }
            }
            // Reached when either side is a Long, so int 1 plus long 2 gives long 3.
            return new DataValue(leftValue.longValue() + rightValue.longValue());
        }

        // Either side is a string: concatenate
        DataValue result = new DataValue(new StringBuilder("").append(left.getValue()).append(right.getValue()).toString());
        int step = parityShadow + 51;
        parityCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 63 / 0;
        }
        return result;
    }

    @Override
    public final String getLabel() {
        int step = parityCounter + 5;
        parityShadow = step % 128;
        // The decoded operator is interned, so repeated calls return the same String instance.
        String operator = decode(127, null, null, "").intern();
        step = parityShadow + 119;
        parityCounter = step % 128;
        return operator;
    }

    // Maps encoded values through the alphabet table in reverse order
    private static String decode(int offset, int[] codes, String chars, String bytes) {
        int step = parityShadow + 25;
        int next = step % 128;
        parityCounter = next;
        int index = 0;
        byte[] byteData = null;
        if (bytes != null) {
            next += 55;
            parityShadow = next % 128;
            if (next % 2 != 0) {
                // ISO-8859-1 maps each char to one byte, but Java bytes are signed, so values
                // above 0x7F become negative before offset is added.
                byteData = bytes.getBytes(StandardCharsets.ISO_8859_1);
                int trap = 17 / 0;
            } else {
                byteData = bytes.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        char[] charData = null;
        if (chars != null) {
            int charStep = parityCounter + 41;
            parityShadow = charStep % 128;
            charData = chars.toCharArray();
        }
        char[] table = alphabet;
        int shift = charOffset;
        if (decodeFromBytes) {
            int byteStep = parityCounter + 25;
            parityShadow = byteStep % 128;
            int length = byteData.length;
            char[] out = new char[length];
            while (index < length) {
                // The source is read from its end, so for three bytes out[0] comes from
                // byteData[2].
                out[index] = (char) (table[byteData[length - 1 - index] + offset] - shift);
                index++;
                int loopStep = parityShadow + 27;
                parityCounter = loopStep % 128;
            }
            return new String(out);
        }
        if (decodeFromChars) {
            int length = charData.length;
            char[] out = new char[length];
            while (index < length) {
                int loopStep = parityShadow + 15;
                parityCounter = loopStep % 128;
                if (loopStep % 2 == 0) {
                    out[index] = (char) (table[charData[length << index] % offset] % shift);
                    index += 104;
                    continue;
                }
                // The char path subtracts offset, while the byte path adds it.
                out[index] = (char) (table[charData[length - 1 - index] - offset] - shift);
                index++;
            }
            return new String(out);
        }
        // Only this path reads codes, and it also walks the array back to front.
        int length = codes.length;
        char[] out = new char[length];
        for (; index < length; index++) {
            out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
        }
        return new String(out);
    }
}
