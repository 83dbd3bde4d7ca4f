package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

/**
 * The SDK's key-value store: one SQLite file under the app's files directory. Keys and values are
 * kept as plain (non-encrypted) text. A query is an SQL LIKE pattern over the keys.
 */
public final class Keeva {
    private static final String TAG = "Keeva";
    private static final String TABLE = "entries";

    private final SQLiteDatabase db;

    /**
     * @param relativePath   folder, relative to the app's files directory, that holds the store
     * @param filenamePrefix start of the store's file name
     */
    public Keeva(Context context, String relativePath, String filenamePrefix) {
        File dir = new File(context.getFilesDir(), relativePath);
        dir.mkdirs();
        // The file name is the prefix plus "keeva.db"; for example, prefix "a_" gives
        // "a_keeva.db". If mkdirs failed, opening the file fails here.
        db = SQLiteDatabase.openOrCreateDatabase(new File(dir, filenamePrefix + "keeva.db"), null);
        // The table is made only when missing, so reopening an existing file keeps its rows. k is
        // the primary key, so each key holds one value.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
    }

    public synchronized void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        // Putting an existing key replaces its value rather than failing.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (KeevaConfig.logDebug) {
            Log.d(TAG, "put " + key);
        }
    }

    public synchronized String getForNonEncryptedKey(String key) {
        // The key is a bound argument, not part of the SQL text. A missing key answers null.
        Cursor cursor = db.rawQuery("SELECT v FROM " + TABLE + " WHERE k = ?", new String[]{key});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public synchronized void removeForNonEncryptedKey(String key) {
        // Removing a key that is not stored does nothing.
        db.delete(TABLE, "k = ?", new String[]{key});
        if (KeevaConfig.logDebug) {
            Log.d(TAG, "remove " + key);
        }
    }

    public synchronized int countForNonEncryptedQuery(String query) {
        // In SQLite LIKE, % matches any run of characters and _ matches exactly one,
        // case-insensitive for ASCII. For example, "user_%" matches "user1" and "USERab" but not
        // "user". Pass "%" to count every key.
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE k LIKE ?", new String[]{query});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query) {
        return readMap(db.rawQuery("SELECT k, v FROM " + TABLE + " WHERE k LIKE ?", new String[]{query}));
    }

    /** Like {@link #getForNonEncryptedQuery(String)}, returning at most {@code limit} entries. */
    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        // A negative limit means no limit in SQLite. When more entries match, which ones come back
        // is not ordered.
        return readMap(db.rawQuery("SELECT k, v FROM " + TABLE + " WHERE k LIKE ? LIMIT ?",
                new String[]{query, Integer.toString(limit)}));
    }

    /**
     * The cursor is closed even if reading throws. Keys cannot repeat because k is the primary
     * key.
     */
    private static HashMap<String, String> readMap(Cursor cursor) {
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return map;
    }
}
