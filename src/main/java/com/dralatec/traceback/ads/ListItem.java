package com.dralatec.traceback.ads;

/**
 * A token of a script, as the tokenizer reads it: its kind, its text and its line.
 */
public final class ListItem {

    public enum TokenKind {
        SYMBOL, STRING, CHAR, IDENTIFIER, FLOAT, OPERATOR, KEYWORD, INTEGER
    }

    private final TokenKind kind;
    private final String text;
    private final int line;

    public ListItem(TokenKind kind, String text, int line) {
        this.kind = kind;
        this.text = text;
        this.line = line;
    }

    public TokenKind kind() {
        return kind;
    }

    public String text() {
        return text;
    }

    public int line() {
        return line;
    }

    public boolean matches(String value) {
        // Compares the text only, not the kind, so a string token and a name with the same text
        // both match; a null value never matches.
        return text.equals(value);
    }

    public boolean isName() {
        return kind == TokenKind.IDENTIFIER;
    }

    // A key of an object literal: a name or a string.
    public boolean isKey() {
        return kind == TokenKind.IDENTIFIER || kind == TokenKind.STRING;
    }

    public boolean isString() {
        return kind == TokenKind.STRING;
    }

    public boolean isSymbol() {
        return kind == TokenKind.SYMBOL;
    }

    // The keywords that the parser reads as values.
    public boolean isNull() {
        // Any KEYWORD token passes, whichever word it is.
        return kind == TokenKind.KEYWORD;
    }

    // A literal: a number, a character's code or one of the two OPERATOR words.
    public boolean isNumber() {
        return isInteger() || isDecimal() || isBoolean();
    }

    // The tokenizer gives a character as its code.
    public boolean isInteger() {
        // A CHAR token counts as an integer too, so a character literal is read as a number.
        return kind == TokenKind.INTEGER || kind == TokenKind.CHAR;
    }

    /**
     * Only FLOAT tokens; an INTEGER token is never a decimal.
     */
    public boolean isDecimal() {
        return kind == TokenKind.FLOAT;
    }

    // The two words that the tokenizer marks OPERATOR are the boolean constants.
    public boolean isBoolean() {
        return kind == TokenKind.OPERATOR;
    }
}
