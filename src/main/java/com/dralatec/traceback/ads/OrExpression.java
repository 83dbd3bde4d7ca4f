/*
 * A logical OR node over the left and right children from BinaryExpression. compute evaluates the
 * left side first, and getLabel decodes the operator text with decodeChars2. The static stateA and
 * stateB counters are stepped modulo 128 by each method, and their parity chooses the decoded
 * length and starting index.
 */
package com.dralatec.traceback.ads;

public final class OrExpression extends BinaryExpression {
    private static int stateA = 0;
    private static int stateB = 1;

    public OrExpression(Node node, Node arg, Token token) {
        super(node, arg, token);
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router)
    {
        // Java's || short-circuits, so the right child's evaluate is skipped when the left is
        // true.
        return new DataValue(getLeft().evaluate(scope, router).asBoolean() || getRight().evaluate(scope, router).asBoolean());
    }

    @Override
    public final String getLabel()
    {
        int i = stateB + 47;
        stateA = i % 128;
        String op;
        // The requested length is 4 when stateB + 47 is odd and 2 when it is even.
        if (i % 2 != 0) {
            op = decodeChars2(0, '\ucfd8', 4).intern();
        } else {
            op = decodeChars2(0, '\ucfd8', 2).intern();
        }
        int next = stateB + 123;
        stateA = next % 128;
        if (next % 2 != 0) {
            // always throws
            int trap = ((Object[]) null).length;
        }
        return op;
    }

    /**
     * Output char i is charTable[keyInt + i] XORed with i times keyLong and with keyChar,
     * truncated to 16 bits. On an odd step the loop starts at 1, leaving result[0] as the zero
     * char.
     */
    private static String decodeChars2(int keyInt, char keyChar, int len) {
        int base = stateB;
        int step = base + 121;
        stateA = step % 128;
        int i;
        char[] result;
        if (step % 2 != 0) {
            result = new char[len];
            i = 1;
        } else {
            result = new char[len];
            i = 0;
        }
        stateA = ((79 + base) % 128);
        while(i < len) {
            stateA = ((stateB + 99) % 128);
            result[i] = (char)(charTable[keyInt + i] ^ i * keyLong ^ keyChar);
            i++;
        }
        return new String(result);
    }

    private static char[] charTable = new char[] { '\ucfa4', '\u160a' };
    private static long keyLong = 4976623127390312878L;
}
