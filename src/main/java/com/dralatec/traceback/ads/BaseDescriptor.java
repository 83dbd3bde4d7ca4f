/*
 * Holds four descriptor properties (index, length, an enabled flag and offset), which subclasses
 * set together through assign and clear through reset. The properties are read either through the
 * getters or through invoke, which matches a function name to one of them. Every method also
 * updates the static counter and lastCounter fields, which all instances share, and their parity
 * selects branches. decodeString produces the names that invoke compares against, using the static
 * seed and CharPermuter.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Until a subclass calls assign, and again after reset, the getters return 0 and false.
 */
public abstract class BaseDescriptor extends BaseBindings implements Invocable {

    protected int index;
    protected int length;
    protected boolean enabled;
    protected int offset;

    /**
     * Puts all four fields back to the values a new instance starts with.
     */
    protected void reset() {
        int i = counter;
        lastCounter = (i + 81) % 128;
        int i2 = (i + 81) % 2;
        this.index = 0;
        this.length = 0;
        this.enabled = false;
        this.offset = 0;
        int i3 = (lastCounter + 27) % 128;
        counter = i3;
        if (i3 % 2 == 0) {
            int i4 = ((Object) null).hashCode();
        }
    }

    /**
     * Returns the index stored by the most recent assign or reset.
     */
    public final int getIndex() {
        int i;
        int i2 = counter;
        lastCounter = (i2 + 13) % 128;
        if ((i2 + 13) % 2 != 0) {
            i = this.index;
            int i3 = 48 / 0;
        } else {
            i = this.index;
        }
        int i4 = (i2 + 117) % 128;
        lastCounter = i4;
        int i5 = i4 % 2;
        return i;
    }

    public final int getLength() {
        int i;
        int i2 = counter;
        lastCounter = (i2 + 47) % 128;
        int i3 = (i2 + 47) % 2;
        i = this.length;
        int i4 = (lastCounter + 105) % 128;
        counter = i4;
        if (i4 % 2 == 0) {
            int i5 = ((Object) null).hashCode();
        }
        return i;
    }

    /**
     * Unlike the other getters this one is not final, and invoke calls it, so an override also
     * changes what invoke returns for the flag.
     */
    public boolean isEnabled() {
        boolean z;
        int i = counter;
        lastCounter = (i + 7) % 128;
        if ((i + 7) % 2 != 0) {
            z = this.enabled;
            int i2 = 44 / 0;
        } else {
            z = this.enabled;
        }
        int i3 = (lastCounter + 91) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return z;
    }

    public final int getOffset() {
        int i;
        int i2 = (lastCounter + 91) % 128;
        counter = i2;
        if (i2 % 2 == 0) {
            i = this.offset;
            int i3 = ((Object[]) null).length;
        } else {
            i = this.offset;
        }
        return i;
    }

    /**
     * Stores all four values in one step with no range checks, so negative or inconsistent values
     * are kept exactly as given.
     */
    protected final void assign(int idx, int len, boolean enabl, int offs) {
        int i = counter;
        lastCounter = (i + 91) % 128;
        int i2 = (i + 91) % 2;
        this.index = idx;
        this.length = len;
        this.enabled = enabl;
        this.offset = offs;
        int i3 = (i + 47) % 128;
        lastCounter = i3;
        if (i3 % 2 == 1) {
            int i4 = ((Object) null).hashCode();
        }
    }

    // Returns the value of the named property, or null if the name is not known.
    @Override
    public Object invoke(String functionName, List<Object> list, AdConfig2 config, Scope scope) {
        char c;
        int i = (counter + 123) % 128;
        lastCounter = i;
        int i2 = i % 2;
        // String.hashCode only narrows the choice, so each case confirms the match with equals
        // against the decoded name. An unknown hash or a failed equals leaves c at 65535, which
        // reaches the null return.
        switch (functionName.hashCode()) {
            case -1364618692:
                if (!functionName.equals(decodeString("").intern())) {
                    c = 65535;
                    break;
                } else {
                    int i3 = (lastCounter + 21) % 128;
                    counter = i3;
                    c = i3 % 2 == 0 ? (char) 4 : 3;
                    break;
                }
            case 40343229:
                if (!functionName.equals(decodeString("").intern())) {
                    c = 65535;
                    break;
                } else {
                    int i4 = (counter + 59) % 128;
                    lastCounter = i4;
                    int i5 = i4 % 2;
                    c = 2;
                    break;
                }
            case 624599687:
                if (!functionName.equals(decodeString("").intern())) {
                    c = 65535;
                    break;
                } else {
                    int i6 = (lastCounter + 17) % 128;
                    counter = i6;
                    int i8 = (counter + 5) % 128;
                    lastCounter = i8;
                    c = 0;
                    break;
                }
            case 1655843769:
                if (!functionName.equals(decodeString("").intern())) {
                    c = 65535;
                    break;
                } else {
                    c = 1;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        // c picks the result: 0 returns index, 1 length, 2 the enabled flag and 3 offset. The ints
        // are boxed as Integer and the flag is autoboxed as Boolean.
        if (c == 0) {
            Integer index1 = Integer.valueOf(this.index);
            int i9 = (lastCounter + 115) % 128;
            counter = i9;
            int i10 = i9 % 2;
            return index1;
        } else if (c == 1) {
            return Integer.valueOf(this.length);
        } else {
            if (c != 2) {
                if (c != 3) {
                    int i11 = (lastCounter + 21) % 128;
                    counter = i11;
                    int i12 = i11 % 2;
                    return null;
                }
                return Integer.valueOf(this.offset);
            }
            return isEnabled();
        }
    }

    // Decodes an encoded string constant using the class seed.
    private static String decodeString(String s) {
        char[] chars;
        int i = (lastCounter + 59) % 128;
        counter = i;
        if ((i % 2 == 0 ? (char) 5 : '3') != '3') {
            Object obj = null;
            int hashCode = obj.hashCode();
            if (s != null) {
                chars = s.toCharArray();
            } else {
                chars = null;
            }
        } else if (s == null) {
            chars = null;
        } else {
            chars = s.toCharArray();
        }
        // Each decoded character depends on the permuted array, the seed and its position. The
        // input must be at least four characters long, because the first four are kept out of the
        // result.
        char[] permute = CharPermuter.permute(seed, chars);
        int i2 = 4;
        while (i2 < permute.length) {
            int i3 = (counter + 89) % 128;
            lastCounter = i3;
            if (i3 % 2 != 0) {
                permute[i2] = (char) (int) ((permute[i2] ^ permute[i2 << 4]) + (i2 >> 4) % seed);
                i2 += 52;
            } else {
                // From position 4 onward, a character is XORed with one of the first four
                // characters and with (position minus 4) times seed, and the char cast keeps the
                // low 16 bits. For example, position 5 combines permute[5], permute[1] and 1 ×
                // seed.
                permute[i2] = (char) (int) (permute[i2] ^ permute[i2 % 4] ^ (i2 - 4) * seed);
                i2++;
            }
        }
        // The first four characters serve only as key material and are dropped from the returned
        // string.
        String str = new String(permute, 4, permute.length - 4);
        int i4 = (lastCounter + 59) % 128;
        counter = i4;
        if (i4 % 2 == 0) {
            int i5 = ((Object) null).hashCode();
        }
        return str;
    }

    public static abstract class BaseBuilder extends BaseBindings {
    }

    /**
     * Used both for the permutation and for each XOR step.
     */
    private static long seed = -7278968047127836088L;
    /**
     * Static, so calls on any instance change it.
     */
    private static int counter = 1;
    private static int lastCounter;
}
