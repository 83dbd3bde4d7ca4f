package com.dralatec.traceback.ads;

/**
 * Grid arithmetic of the SDK's pair decoders. It knows no key: a position is handed back as it
 * came, and a grid of the given width is read row by row.
 */
final class CharMath {

    private CharMath() {
    }

    /**
     * The four key-taking methods ignore the key and hand back the position, or the row,
     * unchanged.
     */
    static int row(int position, int key) {
        return position;
    }

    static int column(int position, int key) {
        return position;
    }

    static int wrap(int position, int key) {
        return position;
    }

    static int combine(int row, int column, int key) {
        return row;
    }

    /**
     * A width of zero throws ArithmeticException here, in colOf and in indexAt.
     */
    static int rowOf(int position, int width) {
        return position / width;
    }

    static int colOf(int position, int width) {
        return position % width;
    }

    static int indexAt(int position, int width) {
        // The next position wrapped to the width: position 4 in a width of 5 gives 0.
        return (position + 1) % width;
    }

    static int pairIndex(int row, int column, int width) {
        return row * width + column;
    }
}
