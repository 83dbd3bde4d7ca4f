package com.dralatec.traceback.ads;

/**
 * An ordering of two operands: numbers compare by value, strings in their natural order, and the
 * subclass accepts or refuses the compare result. Other operands are not ordered and give false.
 */
public abstract class ComparisonBase extends BinaryExpression {

    ComparisonBase(Node left, Node right, Token token) {
        super(left, right, token);
    }

    abstract boolean acceptsComparison(int result);

    /**
     * Used for operands that are neither both numbers nor both strings; subclasses may override
     * it.
     */
    boolean unordered(Object left, Object right) {
        return false;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        DataValue left = getLeft().evaluate(scope, router);
        DataValue right = getRight().evaluate(scope, router);
        Number leftNumber = left.asNumber();
        Number rightNumber = right.asNumber();
        if (leftNumber != null && rightNumber != null) {
            // A Double on either side compares both as double, else both as long, so 2 and 2.0
            // compare equal.
            boolean decimal = leftNumber instanceof Double || rightNumber instanceof Double;
            return new DataValue(acceptsComparison(decimal
                    ? Double.compare(leftNumber.doubleValue(), rightNumber.doubleValue())
                    : Long.compare(leftNumber.longValue(), rightNumber.longValue())));
        }
        // Strings compare by UTF-16 char values, so "B" orders before "a".
        if (left.getValue() instanceof String && right.getValue() instanceof String) {
            return new DataValue(acceptsComparison(((String) left.getValue()).compareTo((String) right.getValue())));
        }
        return new DataValue(unordered(left.getValue(), right.getValue()));
    }
}
