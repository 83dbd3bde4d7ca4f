package com.dralatec.traceback.ads;

/**
 * An equality test: numbers and strings go through the compare result, other values (null,
 * objects) through equalValues.
 */
public abstract class EqualityBase extends ComparisonBase {

    EqualityBase(Node left, Node right, Token token) {
        super(left, right, token);
    }

    abstract boolean equalValues(Object left, Object right);

    /**
     * Final, so an equality subclass decides pairs that are not two numbers or two strings only
     * through equalValues.
     */
    @Override
    final boolean unordered(Object left, Object right) {
        return equalValues(left, right);
    }
}
