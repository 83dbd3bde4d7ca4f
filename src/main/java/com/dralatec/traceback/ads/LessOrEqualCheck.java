package com.dralatec.traceback.ads;

public final class LessOrEqualCheck extends ComparisonBase {

    private static int stateA = 0;
    private static int stateB = 1;

    public LessOrEqualCheck(Node node, Node arg, Token token) {
        super(node, arg, token);
    }

    @Override
    final boolean acceptsComparison(int i)
    {
        int base = stateB;
        int step = base + 109;
        stateA = step % 128;
        if (step % 2 != 0) {
            // always throws
            int trap = ((Object[]) null).length;
        }
        if (i <= 0) {
            stateB = ((stateA + 27) % 128);
            return true;
        }
        base += 97;
        stateA = base % 128;
        if (base % 2 != 0) {
            // always throws
            int trap = 62 / 0;
        }
        return false;
    }

    @Override
    public final String getLabel()
    {
        stateA = ((stateB + 69) % 128);
        String label = decodeWithKeys(new int[]{0, 2, 118, 1}, "\u0001\u0001", false).intern();
        int step = stateB + 63;
        stateA = step % 128;
        if (step % 2 != 0) {
            // always throws
            int trap = ((Object[]) null).length;
        }
        return label;
    }

    private static String decodeWithKeys(int[] keys, String data, boolean reverse) {
        byte[] mode = null;
        if (data != null) {
            stateA = ((stateB + 31) % 128);
            mode = data.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        int offset = keys[0];
        int len = keys[1];
        int rotate = keys[2];
        int flip = keys[3];
        char[] window = charTable;
        char[] buffer = new char[len];
        System.arraycopy(window, offset, buffer, 0, len);

        if (mode != null) {
            stateA = ((stateB + 105) % 128);
            char[] temp = new char[len];
            char lastChar = 0;
            for (int i = 0; i < len; i++) {
                if (mode[i] == 1) {
                    temp[i] = (char) ((buffer[i] << 1) + 1 - lastChar);
                } else {
                    temp[i] = (char) ((buffer[i] << 1) - lastChar);
                }
                lastChar = temp[i];
            }
            buffer = temp;
        }

        if (flip > 0)
        {
            char[] temp = new char[len];
            System.arraycopy(buffer, 0, temp, 0, len);
            System.arraycopy(temp, 0, buffer, len - flip, flip);
            System.arraycopy(temp, flip, buffer, 0, len - flip);
        }

        if (reverse) {
            stateB = ((stateA + 121) % 128);
            char[] temp = new char[len];
            for (int i = 0; i < len; i++) {
                stateA = ((stateB + 29) % 128);
                temp[i] = buffer[len - i - 1];
            }
            buffer = temp;
        }

        if (rotate > 0) {
            for (int i = 0; i < len; i++) {
                buffer[i] -= keys[2];
            }
        }

        return new String(buffer);
    }

    private static char[] charTable = new char[] { 'Y', '\u00b2' };
}
