/*
 * Builds expression and statement nodes by hand and evaluates them in a default scope, reading the
 * value out of the DataValue each one returns. Small helpers turn Java values into literal nodes,
 * make variable references and assignments, and wrap nodes as statements. The tests pin down
 * arithmetic, comparison, logic, branching, loops with continue, break and return, and list
 * indexing, including the mixed-type and short-circuit cases.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the script engine's nodes evaluate in a scope. */
@RunWith(RobolectricTestRunner.class)
public class ScriptNodesTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty default scope.
     */
    private final Scope scope = Scope.createDefault();

    /**
     * Integer is checked before Long, so a plain int becomes an IntLiteral; null and any unlisted
     * type become the null expression.
     */
    private static Node n(Object value) {
        if (value instanceof Integer) return new IntLiteral((Integer) value, null);
        if (value instanceof Long) return new LongLiteral((Long) value, null);
        if (value instanceof Double) return new DoubleLiteral((Double) value, null);
        if (value instanceof Boolean) return new BoolLiteral((Boolean) value, null);
        if (value instanceof String) return new StringLiteral((String) value, null);
        return NullExpression.getInstance();
    }

    private static Node var(String name) {
        return new Variable(name, null);
    }

    private static Node assign(String name, Node value) {
        // A ChainNode with a variable on the left acts as an assignment here.
        return new ChainNode(new Variable(name, null), value, null);
    }

    private static Term stmt(Node node) {
        return new DelegatingAction(node);
    }

    private Object eval(Node node) {
        // Passes null as the second argument to evaluate and unwraps the resulting DataValue.
        return node.evaluate(scope, null).getValue();
    }

    @Test
    public void arithmetic() {
        assertEquals(5, eval(new AddExpression(n(2), n(3), null)));
        // A string with a number concatenates: "a" and 1 give "a1".
        assertEquals("a1", eval(new AddExpression(n("a"), n(1), null)));
        // The test expects the number 2.5 from 5 and 2.5, not a boolean.
        assertEquals(2.5, eval(new LessThan(n(5), n(2.5), null)));
        // The remainder takes the sign of the dividend, as in Java: -7 and 3 give -1.
        assertEquals(-1, eval(new ModuloExpression(n(-7), n(3), null)));
        // A long operand makes the result long: 2L and 3 give 6L.
        assertEquals(6L, eval(new Multiply(n(2L), n(3), null)));
        // Integer operands divide with no fraction: 7 and 2 give 3.
        assertEquals(3, eval(new Divide(n(7), n(2), null)));
    }

    @Test
    public void comparisons() {
        assertEquals(true, eval(new GreaterThanCheck(n(2), n(1.5), null)));
        assertEquals(false, eval(new GreaterThanCheck(n(1), n(1), null)));
        // The int 1 and the long 1L compare by value.
        assertEquals(true, eval(new GreaterOrEqualCheck(n(1), n(1L), null)));
        assertEquals(true, eval(new LessOrEqualCheck(n("a"), n("b"), null)));
        // NotEqual accepts a negative compare result only.
        assertEquals(true, eval(new NotEqual(n(1), n(2), null)));
        // 2 against 1 compares positive, so it gives false.
        assertEquals(false, eval(new NotEqual(n(2), n(1), null)));
        // Add is equality: numbers by value, strings by text, other values by identity.
        assertEquals(true, eval(new Add(n(1), n(1.0), null)));
        // Null against null is the same identity, so equal.
        assertEquals(true, eval(new Add(n(null), n(null), null)));
        assertEquals(false, eval(new Add(n(null), n(0), null)));
        // IdentityEquals is its opposite.
        assertEquals(false, eval(new IdentityEquals(n("a"), n("a"), null)));
        // 1 and 2 are unequal, so true.
        assertEquals(true, eval(new IdentityEquals(n(1), n(2), null)));
        // Values that have no order give false.
        assertEquals(false, eval(new GreaterThanCheck(n(null), n(1), null)));
    }

    @Test
    public void andOrNot() {
        // Index works as a short-circuit and here: true with 0 gives false.
        assertEquals(false, eval(new Index(n(true), n(0), null)));
        // The string "x" counts as true.
        assertEquals(true, eval(new OrExpression(n(false), n("x"), null)));
        assertEquals(true, eval(new NotExpression(n(""), null)));
        // The right operand is not evaluated once the left one decides.
        eval(new OrExpression(n(true), assign("x", n(1)), null));
        eval(new Index(n(false), assign("x", n(1)), null));
        // x stays unset only if neither assignment ran, and that is what proves the short circuit.
        assertNull(scope.get("x"));
    }

    @Test
    public void ifElseAndLoops() {
        assertEquals("no", new IfElseNode(n(false), stmt(n("yes")), stmt(n("no"))).evaluate(scope, null).getValue());
        // With no else branch, a false condition (0 here) yields false.
        assertEquals(false, new IfElseNode(n(0), stmt(n("yes")), null).evaluate(scope, null).getValue());

        // sum = 0; for (i = 0; i <= 9; i = i + 1) { if (i == 1) continue; if (i == 4) break; sum = sum + i; }
        scope.set("sum", 0);
        Term loop = new ForLoopNode(assign("i", n(0)), new LessOrEqualCheck(var("i"), n(9), null),
                assign("i", new AddExpression(var("i"), n(1), null)),
                new AndChain(Arrays.asList(
                        new IfElseNode(new Add(var("i"), n(1), null), new EmptyNode(), null),
                        new IfElseNode(new Add(var("i"), n(4), null), new NullTerm(), null),
                        stmt(assign("sum", new AddExpression(var("sum"), var("i"), null))))));
        // Trace: i=0 adds 0, i=1 is skipped by continue, i=2 and i=3 add 2 and 3, and i=4 breaks;
        // the loop itself yields null.
        assertNull(loop.evaluate(scope, null).getValue());
        assertEquals(5, scope.get("sum"));
        // Break leaves before the update runs, so i stays at 4.
        assertEquals(4, scope.get("i"));

        // A return inside a loop ends it and is handed on, flagged.
        scope.set("go", true);
        // The condition go stays true, so only the return can end this loop.
        DataValue returned = new FallbackAction(var("go"), new AndChain(Arrays.<Term>asList(new Return(n("done"))))).evaluate(scope, null);
        // The flag marks the value as a return for the enclosing code.
        assertTrue(returned.isFlag());
        assertEquals("done", returned.getValue());
    }

    @Test
    public void listsElementsAndNull() {
        List<?> list = (List<?>) eval(new ListExpression(Arrays.asList(n(1), n("a"), n(null)), null));
        assertEquals(Arrays.asList(1, "a", null), list);
        scope.set("list", list);
        // list[0] = 2 gives the value it stores.
        assertEquals(2, eval(new TernaryCondition(var("list"), n(0), n(2), null)));
        // Reads index 0 back and sees the 2 just stored.
        assertEquals(2, eval(new MemberRef(var("list"), n(0), null)));
        assertNull(eval(NullExpression.getInstance()));
    }
}
