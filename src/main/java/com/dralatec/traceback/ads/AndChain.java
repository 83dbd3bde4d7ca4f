/*
 * Holds an ordered array of child Terms and evaluates them one at a time in a new Scope built over
 * the caller's. It stops at the first result that is flagged, valid or marked second, and returns
 * that result. toString wraps each child's text in pieces that decodeString deciphers with
 * CharCipher and four static keys. equals and hashCode compare the class and the children array.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class AndChain extends Term {
    private static int parityShadow;
    private static int parityCounter = 1;
    private static char keyFirst = '\ubeaa';
    private static char keyThird = '\u6007';
    private static char keyFourth = '\u6a91';
    private static char keySecond = '\ufb27';
    /**
     * Filled once at construction, so later changes to the caller's list do not reach the chain.
     */
    private final Term[] children;

    public AndChain(List<Term> children) {
        this.children = new Term[children.size()];
        // The array is pre-sized to the list, so toArray fills this array instead of allocating
        // one.
        children.toArray(this.children);
    }

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter eventRouter) {
        DataValue result = new DataValue(null);
        // Every child evaluates against this one Scope, which is created even when there are no
        // children.
        Scope childScope = new Scope(scope);
        Term[] terms = this.children;
        int length = terms.length;
        int i = 0;
        // For children A, B and C: if A's result is not flagged, not valid and not second, the
        // loop moves on. If B's result is valid, it breaks, so C is never evaluated and B's result
        // is returned.
        while (i < length) {
            result = terms[i].evaluate(childScope, eventRouter);
            if (!result.isFlag()) {
                int step = parityShadow + 125;
                parityCounter = step % 128;
                if (!result.isValid() && !result.isSecond()) {
                    i++;
                    continue;
                }
            }
            int step = parityCounter + 19;
            parityShadow = step % 128;
            break;
        }
        // If no child stops the loop, the last child's result comes back; with no children, it is
        // the null-valued DataValue from the start.
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is an opening piece, then each child's toString between a prefix and a suffix
        // piece, then a closing piece, all interned.
        sb.append(decodeString("").intern());
        Term[] terms = this.children;
        int length = terms.length;
        int i = 0;
        while (i < length) {
            int step = parityCounter + 61;
            parityShadow = step % 128;
            Term term = terms[i];
            sb.append(decodeString("").intern());
            sb.append(term.toString());
            sb.append(decodeString("").intern());
            if (step % 2 != 0) {
                i += 116;
            } else {
                i++;
            }
        }
        String text = sb.append(decodeString("").intern()).toString();
        int step = parityShadow + 73;
        parityCounter = step % 128;
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        int step = parityCounter + 85;
        parityShadow = step % 128;
        if (step % 2 != 0) {
            ((AndChain) null).superHashCode();
        }
        if (this == other) {
            return true;
        }
        if (other != null) {
            step = parityShadow + 119;
            parityCounter = step % 128;
            // The exact runtime class must match before the children arrays are compared.
            if (getClass() == other.getClass()) {
                AndChain that = (AndChain) other;
                Term[] mine = this.children;
                Term[] theirs = that.children;
                if (mine != null) {
                    return mine.equals(theirs);
                }
                // Two chains that both have null children count as equal.
                if (theirs == null) {
                    step = parityShadow + 71;
                    parityCounter = step % 128;
                    if (step % 2 == 0) {
                        int trap = 69 / 0;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = parityShadow + 9;
        int next = step % 128;
        parityCounter = next;
        if (step % 2 == 0) {
            Term[] terms = this.children;
            int trap = ((Object[]) null).length;
            if (terms == null) {
                return 0;
            }
        } else if (this.children == null) {
            // A null children array hashes to 0, matching the null case in equals.
            return 0;
        }
        next += 97;
        parityShadow = next % 128;
        return this.children.hashCode();
    }

    // Deciphers pairs of chars; the first decoded char holds the length
    private static String decodeString(String string) {
        char[] data = null;
        int step = parityCounter + 1;
        parityShadow = step % 128;
        if (step % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        if (string != null) {
            data = string.toCharArray();
        }
        char[] buffer = new char[data.length];
        char[] pair = new char[2];
        step = parityShadow + 99;
        parityCounter = step % 128;
        for (int index = 0; index < data.length; index += 2) {
            int loopStep = parityCounter + 31;
            parityShadow = loopStep % 128;
            pair[0] = data[index];
            int nextIndex = index + 1;
            pair[1] = data[nextIndex];
            // The transform rewrites pair in place, and the results are copied out before the next
            // pair overwrites it.
            CharCipher.transform(pair, keyFirst, keySecond, keyThird, keyFourth);
            buffer[index] = pair[0];
            buffer[nextIndex] = pair[1];
        }
        char length = buffer[0];
        return new String(buffer, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
