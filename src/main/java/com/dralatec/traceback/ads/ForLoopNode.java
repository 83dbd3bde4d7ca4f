package com.dralatec.traceback.ads;

public final class ForLoopNode extends Term {

    private Node initializer;
    private Node condition;
    private Node increment;
    private Term body;

    public ForLoopNode(Node initializer, Node condition, Node increment, Term body) {
        this.initializer = initializer;
        this.condition = condition;
        this.increment = increment;
        this.body = body;
    }

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        if (initializer != null) {
            initializer.evaluate(scope, router);
        } else {
            new DataValue(null);
        }

        while (condition.evaluate(scope, router).asBoolean()) {
            DataValue result = body.evaluate(scope, router);
            if (!result.isValid()) {
                if (result.isFlag()) {
                    return result;
                }
            } else {
                return new DataValue(null);
            }

            if (increment != null) {
                increment.evaluate(scope, router);
            } else {
                new DataValue(null);
            }
        }
        return new DataValue(null);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt('\u7ee3', "\u4a52\uce48\ue3b5\u597e", -1244772278, "\u0000\u0000\u0000\u0000", "\u26f3\uf765\u2c43\ubf05\u0831").intern());
        if (initializer != null) {
            builder.append(initializer);
        }
        builder.append(decrypt('\u0869', "\ua857\u41dc\u6912\u3408", 0, "\u0000\u0000\u0000\u0000", "\ubd4c\ue351").intern());
        builder.append(condition);
        builder.append(decrypt('\u0869', "\ua857\u41dc\u6912\u3408", 0, "\u0000\u0000\u0000\u0000", "\ubd4c\ue351").intern());
        if (increment != null) {
            builder.append(increment);
        }
        builder.append(decrypt('\uf0d8', "\u775f\u10fc\ud890\u03f0", 0, "\u0000\u0000\u0000\u0000", "\uf5f1\u078a").intern());
        builder.append(body);
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForLoopNode that = (ForLoopNode) o;

        if (initializer != null) {
            if (!initializer.equals(that.initializer)) return false;
        } else {
            if (that.initializer != null) return false;
        }

        if (condition != null) {
            if (!condition.equals(that.condition)) return false;
        } else {
            if (that.condition != null) return false;
        }

        if (increment != null) {
            if (!increment.equals(that.increment)) return false;
        } else {
            if (that.increment != null) return false;
        }

        if (body != null) {
            if (!body.equals(that.body)) return false;
        } else {
            if (that.body != null) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = initializer != null ? initializer.hashCode() : 0;
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (increment != null ? increment.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    private static char xorChar;
    private static long xorLong;
    private static int checksumSeed = -1050296685;

    // Alternating counters; only their parity selects the branch taken in decrypt.
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    // Decodes an obfuscated string literal.
    private static String decrypt(char seed, String keyA, int offset14, String keyB, String payload) {
        int step = stateCounter + 11;
        stateIndex = step % 128;
        char[] stream = payload != null ? payload.toCharArray() : null;
        char[] secondaryKey = null;
        if (keyB != null) {
            step = stateIndex + 5;
            stateCounter = step % 128;
            secondaryKey = keyB.toCharArray();
        }
        char[] seedMain = (char[]) (keyA != null ? keyA.toCharArray() : null).clone();
        char[] seedSecondary = secondaryKey.clone();
        seedMain[0] = (char) (seed ^ seedMain[0]);
        seedSecondary[2] += (char) offset14;
        int length = stream.length;
        char[] resultBuf = new char[length];
        int idx = 0;
        while (idx < length) {
            step = stateCounter + 125;
            stateIndex = step % 128;
            if (step % 2 != 1) {
                CharMixer.mix(seedMain, seedSecondary, idx);
                resultBuf[idx] = (char) (int) (stream[idx] ^ seedMain[(idx + 3) % 4] ^ xorLong ^ checksumSeed ^ xorChar);
                idx++;
            } else {
                CharMixer.mix(seedMain, seedSecondary, idx);
                resultBuf[idx] = (char) (int) (((stream[idx] & seedMain[idx % 3 + 4]) / xorLong - checksumSeed) * xorChar);
                idx += 79;
            }
        }
        return new String(resultBuf);
    }

}
