package com.dralatec.traceback.ads;

/**
 * An operator of a script between two operands; the label is the operator's sign.
 */
public abstract class BinaryExpression extends Node {

    private final Node left;
    private final Node right;

    BinaryExpression(Node left, Node right, Token token) {
        super(token);
        this.left = left;
        this.right = right;
    }

    final Node getLeft() {
        return left;
    }

    final Node getRight() {
        return right;
    }

    public abstract String getLabel();

    @Override
    public String toString() {
        // No spaces or brackets are added, so a, "+" and b print as a+b.
        return left + getLabel() + right;
    }
}
