package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.ListItem.TokenKind.CHAR;
import static com.dralatec.traceback.ads.ListItem.TokenKind.FLOAT;
import static com.dralatec.traceback.ads.ListItem.TokenKind.IDENTIFIER;
import static com.dralatec.traceback.ads.ListItem.TokenKind.INTEGER;
import static com.dralatec.traceback.ads.ListItem.TokenKind.OPERATOR;
import static com.dralatec.traceback.ads.ListItem.TokenKind.STRING;
import static com.dralatec.traceback.ads.ListItem.TokenKind.SYMBOL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parser on token lists of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionParserTest {

    /**
     * JUnit builds a new instance per test, so the scope is shared only within one test. That is
     * how "x", set by one expression, is read back after it.
     */
    private final Scope scope = Scope.createDefault();

    /**
     * Takes kind and text in pairs. An odd count throws ArrayIndexOutOfBoundsException on the last
     * kind.
     */
    private static List<ListItem> tokens(Object... kindsAndTexts) {
        List<ListItem> tokens = new ArrayList<>();
        for (int i = 0; i < kindsAndTexts.length; i += 2) {
            tokens.add(new ListItem((ListItem.TokenKind) kindsAndTexts[i], (String) kindsAndTexts[i + 1], 1));
        }
        return tokens;
    }

    // A parser keeps its place in the tokens: one parser a token list.
    private static ExpressionParser parser() {
        return new ExpressionParser("rules", "ViewRule");
    }

    private Object value(Object... kindsAndTexts) {
        return parser().parseExpression(tokens(kindsAndTexts)).evaluate(scope, null).getValue();
    }

    @Test
    public void literalTokensGiveValuesOfTheirKind() {
        // An integer that fits in an int gives an Integer. Beyond int it gives a Long (3000000000
        // > 2147483647). Beyond long it gives the text itself as a String.
        assertEquals(7, value(INTEGER, "7"));
        assertEquals(3000000000L, value(INTEGER, "3000000000"));
        assertEquals("99999999999999999999", value(INTEGER, "99999999999999999999"));
        assertEquals(2.5, value(FLOAT, "2.5"));
        // A CHAR token's value is the Integer 65, not a Character.
        assertEquals(65, value(CHAR, "65"));
        // "true" arrives as an OPERATOR token and evaluates to Boolean true.
        assertEquals(true, value(OPERATOR, "true"));
        assertEquals("abc", value(STRING, "abc"));
        scope.set("view", "v");
        // A name is a variable when a token that is no hidden sign follows it.
        assertEquals("v", value(IDENTIFIER, "view", SYMBOL, ";"));
    }

    @Test
    public void everyHiddenSignReadsAsTheEmptyText() {
        // "{" and "}" read "": two empty tokens are an empty block.
        assertNull(parser().parseBlock(tokens(SYMBOL, "", SYMBOL, "")).evaluate(scope, null).getValue());
        // A sign written out is none of the parser's: the block fails, the expression stops at it.
        assertThrows(RuntimeException.class, () -> parser().parseBlock(tokens(SYMBOL, "{", SYMBOL, "}")));
        // A written-out "+" ends the expression after the 1, so the result is 1, not 3.
        assertEquals(1, value(INTEGER, "1", SYMBOL, "+", INTEGER, "2"));
        // An empty token after a name is the "=" of an assignment...
        assertEquals(4, value(IDENTIFIER, "x", SYMBOL, "", INTEGER, "4"));
        assertEquals(4, scope.get("x"));
        // ... and after a value the "." of a call: value.name<>().
        assertEquals("5", value(INTEGER, "5", SYMBOL, "", IDENTIFIER, "toString",
                SYMBOL, "", SYMBOL, "", SYMBOL, "", SYMBOL, ""));
        // An empty token after a value with no name after it is a call without a method.
        assertThrows(RuntimeException.class, () -> value(INTEGER, "5", SYMBOL, ""));
    }
}
