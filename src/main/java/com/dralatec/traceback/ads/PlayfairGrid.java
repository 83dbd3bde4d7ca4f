package com.dralatec.traceback.ads;

/**
 * The square grid of a pair decoder. It knows no key, so each position is handed back as it came.
 */
final class PlayfairGrid {

    private PlayfairGrid() {
    }

    /**
     * Returns its first argument unchanged and ignores the key, e.g. row(7, 3) is 7.
     */
    static int row(int position, int key) {
        return position;
    }

    static int column(int position, int key) {
        return position;
    }

    static int next(int position, int key) {
        return position;
    }

    /**
     * Returns the row alone; the column and key take no part.
     */
    static int index(int row, int column, int key) {
        return row;
    }
}
