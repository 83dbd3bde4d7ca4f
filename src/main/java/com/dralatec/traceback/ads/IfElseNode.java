package com.dralatec.traceback.ads;

public final class IfElseNode extends Term {

    private Node condition;
    private Term thenNode;
    private Term elseNode;

    public IfElseNode(Node condition, Term thenNode, Term elseNode) {
        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public final DataValue evaluate(Scope scope, AdEventRouter router) {
        if (condition.evaluate(scope, router).asBoolean()) {
            return thenNode.evaluate(scope, router);
        } else if (elseNode != null) {
            return elseNode.evaluate(scope, router);
        }
        return new DataValue(Boolean.FALSE);

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt(0, '\u6278', 4).intern());
        builder.append(condition);
        builder.append(decrypt(4, '\ue36f', 1).intern());
        builder.append(thenNode instanceof AndChain ? decrypt(5, '\u0000', 1).intern() : decrypt(6, '\udd0c', 1).intern());
        builder.append(thenNode);
        if (elseNode != null) {
            builder.append(elseNode instanceof AndChain ? decrypt(5, '\u0000', 1).intern() : decrypt(6, '\udd0c', 1).intern());
            builder.append(decrypt(7, '\u674c', 4).intern());
            builder.append(elseNode instanceof AndChain ? decrypt(5, '\u0000', 1).intern() : decrypt(6, '\udd0c', 1).intern());
            builder.append(elseNode);
        }
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IfElseNode that = (IfElseNode) o;

        if (condition != null) {
            if (!condition.equals(that.condition)) return false;
        } else {
            if (that.condition != null) return false;
        }

        if (thenNode != null) {
            if (!thenNode.equals(that.thenNode)) return false;
        } else {
            if (that.thenNode != null) return false;
        }

        if (elseNode != null) {
            if (!elseNode.equals(that.elseNode)) return false;
        } else {
            if (that.elseNode != null) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (thenNode != null ? thenNode.hashCode() : 0);
        result = 31 * result + (elseNode != null ? elseNode.hashCode() : 0);
        return result;
    }

    private static char[] charKeys = {'\u6211', '\u6fe5', '\u79ae', '\u4ba1', '\ue346', ' ', '\udd06', '\u6729', '\u6adb', '\u7cc9', '\u4ed8'};
    private static long longKey = 5731007932018593275L;

    // Alternating counters; only their parity selects the branch taken in decrypt.
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    // Decodes an obfuscated string literal from the key table.
    private static String decrypt(int mask, char prefix, int len) {
        int step = stateCounter + 11;
        stateIndex = step % 128;
        char[] vals = new char[len];
        int i = (step % 2 != 0) ? 1 : 0;
        while (i < len) {
            step = stateCounter + 73;
            stateIndex = step % 128;
            if (step % 2 != 1) {
                vals[i] = (char) (charKeys[mask + i] ^ (i * longKey) ^ prefix);
                i++;
            } else {
                vals[i] = (char) (charKeys[mask - i] % (i % longKey) | prefix);
                i += 83;
            }
        }
        String s = new String(vals);
        step = stateCounter + 49;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            try {
                int len2 = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return s;
    }

}
