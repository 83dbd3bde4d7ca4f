/*
 * Implements the list literal of the expression tree. The constructor fixes the child nodes in an
 * array; compute evaluates them left to right against the same scope and router and wraps their
 * plain values in one DataValue holding a List. equals and hashCode compare the child arrays
 * element by element, and toString places decoded one-character delimiters around joinArgs of the
 * children, using a private two-character grid substitution over a four-character alphabet.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List node: evaluates each child and collects the resulting values into a list.
 */
public final class ListExpression extends com.dralatec.traceback.ads.Node {

    /**
     * The cells of the substitution grid that decodeString indexes through PairCipher.cellIndex.
     */
    private static char[] alphabet = {'[', ']', '\\', '^'};
    // Counters of the obfuscated control flow; their parity picks a branch.
    private static int flowState = 1;
    private static int flowStep;

    /**
     * Grid width passed to the PairCipher helpers; with width 2, the four-character alphabet forms
     * a 2 by 2 grid.
     */
    private static char gridWidth = (char)0x2;
    private com.dralatec.traceback.ads.Node[] children;

    public ListExpression(List<com.dralatec.traceback.ads.Node> children, com.dralatec.traceback.ads.Token token) {
        super(token);
        // Copies the caller's list into a fresh array, so later changes to that list do not alter
        // this node. A null list throws here.
        this.children = new com.dralatec.traceback.ads.Node[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final com.dralatec.traceback.ads.DataValue compute(com.dralatec.traceback.ads.Scope scope, com.dralatec.traceback.ads.AdEventRouter context) {
        // An empty child array yields an empty list, which DataValue.asBoolean still treats as
        // true.
        List<Object> list = new ArrayList<Object>();
        com.dralatec.traceback.ads.Node[] terms = children;
        int len = terms.length;
        int step = flowState + 101;
        flowStep = step % 128;
        for (int i = 0; i < len; ++i) {
            int next = flowState + 49;
            flowStep = next % 128;
            // Children are evaluated strictly in array order with the same scope and router, so
            // side effects of one child are visible to later ones.
            com.dralatec.traceback.ads.DataValue element = terms[i].evaluate(scope, context);
            // Only the unwrapped value is kept, so the child DataValue's markers are dropped and
            // null values are added as null elements.
            list.add(element.getValue());
        }
        return new com.dralatec.traceback.ads.DataValue(list);
    }

    @Override
    public final String toString() {
        // Each delimiter is decoded on every call and interned, so repeated calls share one String
        // instance for each delimiter.
        String text = decodeString("f", 1, (byte) 0xb).intern() + joinArgs(children) + decodeString("\u00a7", 1, (byte) 0x4a).intern();
        int step = flowState + 111;
        flowStep = step % 128;
        if (step % 2 == 0) {
            return text;
        }
        try {
            int trap = 84 / 0;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        int state = flowState;
        int step = state + 17;
        flowStep = step % 128;
        if (this == other) {
            state += 65;
            flowStep = state % 128;
            return true;
        }
        // Requires the exact same class, not just a ListExpression-compatible type, then compares
        // the children pairwise with their own equals in order.
        if (other != null && getClass() == other.getClass()) {
            ListExpression that = (ListExpression) other;
            return Arrays.equals(this.children, that.children);
        }
        int next = flowStep + 85;
        flowState = next % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int step = flowStep + 57;
        flowState = step % 128;
        // Built from the same child array that equals compares, so equal lists give equal hashes.
        int hash = Arrays.hashCode(this.children);
        if (step % 2 == 0) {
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hash;
    }

    /** Decodes an obfuscated string constant with a grid substitution over {@link #alphabet}. */
    private static String decodeString(String encoded, int length, byte key) {
        Object source = encoded;
        int step = flowState + 25;
        flowStep = step % 128;
        if (step % 2 != 0) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (encoded != null) {
                source = encoded.toCharArray();
            }
        } else if (encoded != null) {
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] table = alphabet;
        char width = gridWidth;
        // Sized to the original length before the odd-length step below shortens the working
        // length.
        char[] result = new char[length];
        // For an odd length, the last character is decoded alone by subtracting key. With length
        // 1, as both toString calls pass, this is the only step and the pair loop is skipped.
        if (length % 2 != 0) {
            int next = flowStep + 95;
            flowState = next % 128;
            length--;
            result[length] = (char) (chars[length] - key);
        }
        if (length > 1) {
            // Characters are decoded two at a time, at indexes i and i + 1.
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                int j = i + 1;
                char second = chars[j];
                // A pair of two identical characters is not looked up in the grid; each character
                // simply has key subtracted.
                if (first != second) {
                    int firstRow = PairCipher.rowOf(first, width);
                    int firstColumn = PairCipher.columnOf(first, width);
                    int secondRow = PairCipher.rowOf(second, width);
                    int secondColumn = PairCipher.columnOf(second, width);
                    // When both characters give the same columnOf value, each row value is
                    // advanced through nextCoordinate and the column is kept.
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = PairCipher.nextCoordinate(firstRow, width);
                        int shiftedSecond = PairCipher.nextCoordinate(secondRow, width);
                        int firstIndex = PairCipher.cellIndex(shiftedFirst, firstColumn, width);
                        int secondIndex = PairCipher.cellIndex(shiftedSecond, secondColumn, width);
                        result[i] = table[firstIndex];
                        result[j] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int shiftedFirst = PairCipher.nextCoordinate(firstColumn, width);
                        int shiftedSecond = PairCipher.nextCoordinate(secondColumn, width);
                        int firstIndex = PairCipher.cellIndex(firstRow, shiftedFirst, width);
                        int secondIndex = PairCipher.cellIndex(secondRow, shiftedSecond, width);
                        result[i] = table[firstIndex];
                        result[j] = table[secondIndex];
                    } else {
                        int firstIndex = PairCipher.cellIndex(firstRow, secondColumn, width);
                        int secondIndex = PairCipher.cellIndex(secondRow, firstColumn, width);
                        result[i] = table[firstIndex];
                        result[j] = table[secondIndex];
                    }
                } else {
                    int next = flowStep + 59;
                    flowState = next % 128;
                    result[i] = (char) (first - key);
                    result[j] = (char) (second - key);
                }
            }
        }
        return new String(result);
    }

}
