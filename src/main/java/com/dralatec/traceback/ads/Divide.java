package com.dralatec.traceback.ads;

/**
 * The "/" operator: a Double on either side gives a Double, else a Long gives a Long, else an int.
 */
final class Divide extends ArithmeticBase {

    Divide(Node left, Node right, Token token) {
        super(left, right, token);
    }

    @Override
    public final Number calculate(Number left, Number right) {
        // Whole-number division truncates toward zero, 7 / 2 gives 3, and a zero divisor throws
        // ArithmeticException; doubles give Infinity or NaN instead.
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() / right.doubleValue();
        }
        if (left instanceof Long || right instanceof Long) {
            return left.longValue() / right.longValue();
        }
        return left.intValue() / right.intValue();
    }

    @Override
    public final String getLabel() {
        return "/";
    }
}
