/*
 * Stores eight per-instance session values (text, label, enabled, visible, tag, locked, ready,
 * active) behind getters and setters. Every accessor updates the static tickCounter and
 * tockCounter from the other counter plus a constant, mod 128. Most accessors then test the parity
 * of that sum and on one parity throw a NullPointerException or ArithmeticException. Because the
 * counters are static and never reset, whether a call throws depends on every earlier accessor
 * call in the process. The private transform builds the initial label by passing character pairs
 * through PairCipher grid coordinates and reading the output cells from alphabet.
 */
package com.dralatec.traceback.ads;

/**
 * Holds session values. Every accessor steps the counters and runs a parity check;
 * on some parities it deliberately throws (null dereference or division by zero).
 */
public final class SessionState {

    /**
     * Shared by every instance; each update takes a non-negative sum mod 128, so both counters
     * stay within 0 to 127.
     */
    private static int tickCounter;
    private static int tockCounter = 1;
    /**
     * Key handed to every PairCipher call in transform.
     */
    private static char pivot = 3;
    /**
     * Cells that transform copies into its output, indexed by PairCipher.cellIndex.
     */
    private static char[] alphabet = {};

    private String text = "";
    /**
     * An instance initializer, so transform runs on every construction, and its own parity step
     * can throw ArithmeticException out of the constructor; the length argument is capped at 7 and
     * at the source length.
     */
    private String label = transform("", Math.min(7, "".length()), (byte) 32).intern();
    private boolean enabled = true;
    private boolean visible = true;
    private String tag = null;
    private boolean locked = false;
    private boolean ready = true;
    private boolean active = true;

    /**
     * Both checks add an odd constant to the same unchanged tickCounter, so they share parity:
     * with tickCounter 0, step 31 and check 91 are both odd and the text returns; with tickCounter
     * odd, step is even and the NullPointerException comes first.
     */
    public final String getText() {
        int step = tickCounter + 31;
        tockCounter = step % 128;
        String result = text;
        if (step % 2 == 0) {
            ((SessionState) null).superHashCode();
        }
        int check = tickCounter + 91;
        tockCounter = check % 128;
        if (check % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * No parity test here: with tickCounter 0, tockCounter becomes 95 and tickCounter (95 + 69) %
     * 128 = 32.
     */
    public final void setText(String text) {
        int step = tickCounter + 95;
        int next = tockCounter = step % 128;
        this.text = text;
        tickCounter = (next + 69) % 128;
    }

    /**
     * Synchronized on this instance only, while the counters are static, so the lock does not
     * order counter updates made by other instances or by unsynchronized accessors.
     */
    public final synchronized String getLabel() {
        int step = tockCounter + 81;
        tickCounter = step % 128;
        String result = label;
        if (step % 2 != 0) {
            ((SessionState) null).superHashCode();
        }
        return result;
    }

    public final synchronized void setLabel(String label) {
        int step = tickCounter + 87;
        int next = tockCounter = step % 128;
        this.label = label;
        tickCounter = (next + 27) % 128;
    }

    public final boolean isEnabled() {
        int step = tockCounter + 35;
        tickCounter = step % 128;
        boolean result = enabled;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The flag is stored before the parity test, so an even step throws after the new value is
     * already in place.
     */
    public final void setEnabled(boolean flag) {
        int step = tickCounter + 37;
        tockCounter = step % 128;
        boolean even = step % 2 == 0;
        this.enabled = flag;
        if (even) {
            int trap = 92 / 0;
        }
    }

    /**
     * With tickCounter 0, step 9 is odd, tockCounter becomes 9 and tickCounter 18 before the value
     * returns.
     */
    public final boolean isVisible() {
        int step = tickCounter + 9;
        tockCounter = step % 128;
        boolean result = visible;
        if (step % 2 == 0) {
            ((SessionState) null).superHashCode();
        }
        int next = tockCounter + 9;
        tickCounter = next % 128;
        return result;
    }

    public final void setVisible(boolean flag) {
        int base = tockCounter;
        int step = base + 71;
        tickCounter = step % 128;
        boolean odd = step % 2 != 0;
        // Stored before the throw, so an odd step leaves the new value set and skips the final
        // tickCounter update.
        this.visible = flag;
        if (odd) {
            int trap = 40 / 0;
        }
        base += 51;
        tickCounter = base % 128;
    }

    /**
     * With tickCounter 0, step 71 sets tockCounter 71 and check 84 is even, so the tag returns
     * without reaching the null dereference.
     */
    public final String getTag() {
        int step = tickCounter + 71;
        int next = tockCounter = step % 128;
        String result = tag;
        int check = next + 13;
        tickCounter = check % 128;
        if (check % 2 == 0) {
            return result;
        }
        ((SessionState) null).superHashCode();
        return result;
    }

    public final void setTag(String tag) {
        int base = tockCounter;
        int step = base + 5;
        tickCounter = step % 128;
        boolean odd = step % 2 != 0;
        // Written before the odd-step NullPointerException, so the new tag survives a throw.
        this.tag = tag;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        base += 119;
        tickCounter = base % 128;
    }

    public final boolean isLocked() {
        int base = tickCounter;
        int step = base + 113;
        tockCounter = step % 128;
        boolean result = locked;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        base += 113;
        tockCounter = base % 128;
        return result;
    }

    /**
     * The value is stored before check is tested; an odd check throws after the write.
     */
    public final void setLocked(boolean locked) {
        int step = tickCounter + 101;
        int next = tockCounter = step % 128;
        this.locked = locked;
        int check = next + 41;
        tickCounter = check % 128;
        if (check % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * With tockCounter 1, step 64 sets tickCounter 64 and check 177 sets tockCounter 49; odd, so
     * ready returns.
     */
    public final boolean isReady() {
        int step = tockCounter + 63;
        int next = tickCounter = step % 128;
        boolean result = ready;
        int check = next + 113;
        tockCounter = check % 128;
        if (check % 2 != 0) {
            return result;
        }
        ((SessionState) null).superHashCode();
        return result;
    }

    /**
     * Both writes go to tockCounter from one base, so only the second stays, and this setter has
     * no parity test.
     */
    public final void setReady(boolean ready) {
        int base = tickCounter;
        tockCounter = (base + 105) % 128;
        this.ready = ready;
        tockCounter = (base + 27) % 128;
    }

    public final boolean isActive() {
        int base = tickCounter;
        tockCounter = (base + 45) % 128;
        boolean result = active;
        tockCounter = (base + 79) % 128;
        return result;
    }

    /**
     * With tockCounter 1, step 114 sets tickCounter 114 and check 165 is odd, so the setter
     * returns normally.
     */
    public final void setActive(boolean active) {
        int step = tockCounter + 113;
        int next = tickCounter = step % 128;
        this.active = active;
        int check = next + 51;
        tockCounter = check % 128;
        if (check % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes pairs of characters through a grid cipher over the alphabet table.
    private static String transform(String param, int lengthParam, byte seedParam) {
        Object source = param;
        // Either parity converts a non-null param to chars, but the odd branch divides by zero
        // first; a null param leaves source null, which the cast below keeps as null.
        int step = tockCounter + 123;
        tickCounter = step % 128;
        if (step % 2 == 0) {
            if (param != null) {
                source = param.toCharArray();
            }
        } else {
            int trap = 95 / 0;
            if (param != null) {
                source = param.toCharArray();
            }
        }
        char[] stringParam = (char[]) source;
        char[] alphabetParam = alphabet;
        char key = pivot;
        char[] result = new char[lengthParam];
        // An odd length peels off the last character, shifted down by seedParam, so the pair loop
        // sees an even count: length 5 writes result[4] and then pairs 0-1 and 2-3.
        if (lengthParam % 2 != 0) {
            int oddStep = tockCounter + 45;
            tickCounter = oddStep % 128;
            lengthParam--;
            result[lengthParam] = (char) (stringParam[lengthParam] - seedParam);
        }
        if (lengthParam > 1) {
            int loopStep = tockCounter + 99;
            tickCounter = loopStep % 128;
            for (int index = 0; index < lengthParam; index += 2) {
                char first = stringParam[index];
                int nextIndex = index + 1;
                char second = stringParam[nextIndex];
                // A doubled character has no distinct pair of cells, so both are shifted by
                // seedParam instead of passing through the grid.
                if (first == second) {
                    result[index] = (char) (first - seedParam);
                    result[nextIndex] = (char) (second - seedParam);
                } else {
                    int firstRow = PairCipher.rowOf(first, key);
                    int firstColumn = PairCipher.columnOf(first, key);
                    int secondRow = PairCipher.rowOf(second, key);
                    int secondColumn = PairCipher.columnOf(second, key);
                    // Same column advances each row by one coordinate step, same row advances each
                    // column, and otherwise each character keeps its own row and takes the other's
                    // column.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = PairCipher.nextCoordinate(firstRow, key);
                        int shiftedSecondRow = PairCipher.nextCoordinate(secondRow, key);
                        int firstCell = PairCipher.cellIndex(shiftedFirstRow, firstColumn, key);
                        int secondCell = PairCipher.cellIndex(shiftedSecondRow, secondColumn, key);
                        result[index] = alphabetParam[firstCell];
                        result[nextIndex] = alphabetParam[secondCell];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = PairCipher.nextCoordinate(firstColumn, key);
                        int shiftedSecondColumn = PairCipher.nextCoordinate(secondColumn, key);
                        int firstCell = PairCipher.cellIndex(firstRow, shiftedFirstColumn, key);
                        int secondCell = PairCipher.cellIndex(secondRow, shiftedSecondColumn, key);
                        result[index] = alphabetParam[firstCell];
                        result[nextIndex] = alphabetParam[secondCell];
                    } else {
                        int firstCell = PairCipher.cellIndex(firstRow, secondColumn, key);
                        int secondCell = PairCipher.cellIndex(secondRow, firstColumn, key);
                        result[index] = alphabetParam[firstCell];
                        result[nextIndex] = alphabetParam[secondCell];
                    }
                }
            }
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
