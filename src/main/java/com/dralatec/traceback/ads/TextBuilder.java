/*
 * Holds a prefix, suffix and root string, each produced at construction by decodeText, and joins
 * the prefix with decoded text and a caller's suffix. decodeText maps source values through the
 * static table minus offset, reading the source from its end, with the branch chosen by the
 * reversed and swapped flags that initTables sets in the static block. Accessors update the static
 * cursor and cursorAlt counters mod 128, and some throw on one parity. Any Throwable raised while
 * decoding is rethrown unchanged through sneakyThrow.
 */
package com.dralatec.traceback.ads;

public final class TextBuilder {

    /**
     * Shared by all instances; cursorAlt gets (1 + 9) % 128 = 10 in the static block.
     */
    private static int cursor = 1;
    private static int cursorAlt;

    /**
     * Instance initializers run after the static block, so decodeText already sees the flags set
     * by initTables.
     */
    private String prefix = decodeText(null, null, 127, "").intern();
    private String suffix = decodeText(null, null, 127, "").intern();

    private String root = decodeText(null, null, 127, "").intern();

    private static int   offset;
    private static boolean swapped;
    private static boolean   reversed;
    private static char[] table;

    static {
        initTables();
        decodeText(null, null, 127, "").intern();
        int step = cursor + 9;
        cursorAlt = step % 128;
    }

    /**
     * The parameter shadows the suffix field, so the stored suffix plays no part; a null prefix or
     * a null argument becomes empty text.
     */
    public final String withSuffix(String suffix) {
        StringBuilder sb = new StringBuilder();
        String head = prefix;
        if (head == null) {
            int step = cursor + 77;
            cursorAlt = step % 128;
            head = "";
        }
        sb.append(head).append(decodeText(null, null, 127, "").intern());
        if (suffix == null) {
            suffix = "";
        } else {
            int step = cursor + 69;
            cursorAlt = step % 128;
        }
        return sb.append(suffix).toString();
    }

    /**
     * With the starting cursor 1, step is 126, even, so the prefix returns; an odd step divides by
     * zero.
     */
    public final String getPrefix() {
        int step = cursor + 125;
        cursorAlt = step % 128;
        String var4 = prefix;
        if (step % 2 != 0) {
            int j = 27 / 0;
        }
        return var4;
    }

    public final String getSuffix() {
        int step = cursor + 89;
        cursorAlt = step % 128;
        String var4 = suffix;
        if (step % 2 != 0) {
            ((TextBuilder) null).superHashCode();
        }
        return var4;
    }

    public final void setPrefix(String prefix) {
        int base = cursorAlt;
        cursor = (base + 41) % 128;
        this.prefix = prefix;
        cursor = (base + 9) % 128;
    }

    public final void setSuffix(String suffix) {
        int step = cursorAlt + 15;
        int next = cursor = step % 128;
        this.suffix = suffix;
        cursorAlt = (next + 57) % 128;
    }

    /**
     * Reads cursorAlt rather than cursor: after the static block it is 10, so step 99 is odd and
     * no NullPointerException is thrown.
     */
    public final String getRoot() {
        int step = cursorAlt + 89;
        cursor = step % 128;
        String var4 = root;
        if (step % 2 == 0) {
            ((TextBuilder) null).superHashCode();
        }
        return var4;
    }

	// Maps each source value through the table, reading the source from its end.
	private static java.lang.String decodeText(int[] valuesEn, java.lang.String value, int compressedSize, java.lang.String text) {
		// Any Throwable raised inside, such as from a null array or an index outside table,
		// reaches the caller unwrapped through sneakyThrow.
		try {
            byte[] key = null;
            if (text != null) {
                int step = cursorAlt + 1;
                cursor = step % 128;
                key = text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            }
            char[] decodeAlphabet = value != null ? value.toCharArray() : null;
            char[] table = TextBuilder.table;
            int keyRepetiotionFactor = offset;
            // Tested before swapped, so with both flags true this branch wins; it needs non-null
            // text, and each key byte, taken from the end, plus compressedSize indexes table
            // before offset is subtracted.
            if (reversed) {
                char[] result = new char[key.length];
                for (int i = 0; i < key.length; i++) {
                    result[i] = (char) (table[key[key.length - i - 1] + compressedSize] - keyRepetiotionFactor);
                }

                return new String(result);
            }
            if (swapped) {
                int step = cursorAlt + 95;
                cursor = step % 128;
                char[] result = new char[decodeAlphabet.length];
                // an even counter leaves the first slot unfilled
                int i = step % 2 == 0 ? 1 : 0;
                for (; i < result.length; i++) {
                    int loopStep = cursorAlt + 121;
                    cursor = loopStep % 128;
                    result[i] = (char) (table[decodeAlphabet[decodeAlphabet.length - i - 1] - compressedSize] - keyRepetiotionFactor);
                }
                return new String(result);
            }
            int[] values = valuesEn;
            char[] result = new char[values.length];
            for (int i = 0; i < result.length; i++) {
                int loopStep = cursorAlt + 81;
                cursor = loopStep % 128;
                result[i] = (char) (table[values[result.length - i - 1] - compressedSize] - keyRepetiotionFactor);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
	}

    /**
     * reversed copies swapped, so both end up true; offset 180 is subtracted from every decoded
     * character.
     */
    static void initTables() {
        table = new char[]{};
		swapped = true; 
		reversed = swapped; 
		offset = 180;
    }

    /**
     * Erasure makes the cast to T unchecked, so checked and unchecked throwables leave unwrapped;
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
