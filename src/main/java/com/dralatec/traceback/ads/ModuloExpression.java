/*
 * Implements the remainder operator for ArithmeticBase. calculate picks a numeric width from the
 * operand types, and getLabel decodes the operator text through decodeString. Double takes
 * precedence over Long, which takes precedence over int arithmetic. The static stateA and stateB
 * counters are updated modulo 128 by each method.
 */
package com.dralatec.traceback.ads;

public final class ModuloExpression extends ArithmeticBase {

    private static int stateA = 0;
    private static int stateB = 1;

    public ModuloExpression(Node node, Node arg, Token arg2) {
        super(node, arg, arg2);
    }

    @Override
    public final Number calculate(Number num1, Number num2)
    {
        int step = stateA + 3;
        stateB = step % 128;
        if (step % 2 == 0) {
            // always throws
            int trap = ((Object[]) null).length;
        }
        // If either operand is a Double, Java's floating % is used. Its sign follows the dividend,
        // and a zero divisor gives NaN rather than an exception. For example, 7.5 % 2 gives 1.5.
        if (num1 instanceof Double || num2 instanceof Double) {
            Double result = num1.doubleValue() % num2.doubleValue();
            stateB = ((stateA + 103) % 128);
            return result;
        }

        // int arithmetic applies only when neither operand is a Long. Other Number types,
        // including Float, are narrowed by intValue, so Float 5.5 % Integer 2 becomes 5 % 2 = 1.
        if (!(num1 instanceof Long)) {
            int nextStep = stateA + 55;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {
                // always throws
                int trap = ((Object[]) null).length;
            }
            if (!(num2 instanceof Long)) {
                return num1.intValue() % num2.intValue();
            }
        }
        // This is reached when either operand is a Long. Both are widened with longValue, and a
        // zero divisor throws ArithmeticException, as it does on the int path.
        return num1.longValue() % num2.longValue();
    }

    @Override
    public final String getLabel()
    {
        int step = stateB + 85;
        stateA = step % 128;
        // The length argument follows the parity of stateB + 85. On an even step, -78 + keyA 77
        // gives -1, which selects the table-length path.
        String str = decodeString((short)0, (step % 2 != 0) ? 9 : -78, (byte)0, 853411139, 2119167582).intern();
        int nextStep = stateB + 15;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            // always throws
            int trap = 97 / 0;
        }
        return str;
    }

    private static String decodeString(short keyShort, int length, byte keyByte, int seedBInt, int seedAInt) {
        StringBuilder sb = new StringBuilder();
        int offset = keyA;
        length += offset;
        short nextShort;

        // a length of -1 means the real length is read from the table
        boolean lengthFromTable = (length == -1);

        if (lengthFromTable) {
            stateA = ((stateB + 9) % 128);
            if (byteTable != null) {
                length = (byte)(byteTable[seedB + seedAInt] + offset);
            } else {
                length = (short)(shortTable[seedB + seedAInt] + offset);
                stateB = ((stateA + 11) % 128);
            }
        }

        if (length > 0) {
            int base = stateB;
            int step = base + 43;
            stateA = step % 128;
            int index = step % 2 != 0 ? seedAInt * length * 5 >>> seedB : seedAInt + length - 2 + seedB;

            if (lengthFromTable) {
                stateA = ((base + 37) % 128);
            }
            // With the even-step formula, this +1 moves the start past the length entry, so the
            // loop reads the entries above it from the highest down.
            index = index + (lengthFromTable ? 1 : 0);
            char curChar = (char)(seedBInt + seedA);
            sb.append(curChar);

            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    nextShort = (byte) (byteTable[index--] + keyShort);
                } else {
                    nextShort = (short) (shortTable[index--] + keyShort);
                }
                curChar += nextShort ^ keyByte;
                sb.append(curChar);
            }
        }

        return sb.toString();
    }

    /**
     * byteTable, when non-null, is used instead of shortTable for both the length entry and the
     * character deltas.
     */
    private static int keyA = 77;
    private static byte[] byteTable = new byte[] { -76 };
    private static short[] shortTable = null;
    private static int seedA = -853411102;
    private static int seedB = -2119167582;
}
