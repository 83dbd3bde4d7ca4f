package com.dralatec.traceback.ads;

/**
 * Grid coordinates for the pair decoders (SessionState, ListExpression): a character's value is its cell in a grid
 * {@code width} cells wide.
 */
final class PairCipher {

    static int rowOf(char c, char width) {
        // Example: width 5 puts 'A' (65) at row 13, column 0; cellIndex(13, 0, 5) gives 65 back.
        return c / width;
    }

    static int columnOf(char c, char width) {
        return c % width;
    }

    static int nextCoordinate(int coordinate, char width) {
        // Wraps around: with width 5, coordinate 4 goes to 0.
        return (coordinate + 1) % width;
    }

    static int cellIndex(int row, int column, char width) {
        return row * width + column;
    }

    // Deciphers a block of two chars for the Flurry bridge's decoder; it knows no key, so the
    // block is left as it came.
    static void apply(char[] block, char first, char second, char third, char fourth) {
    }
}
