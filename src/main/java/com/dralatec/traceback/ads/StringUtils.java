/*
 * Helpers for handling tracking URLs. They pull query parameters and nested redirect targets out
 * of URLs, resolve a host, compare dotted version strings, copy or remove a fixed key set in JSON
 * payloads, run regex searches and decrypt a Base64 payload with a password-derived key.
 * Separators, charset names, cipher names, preference names and log messages come from
 * decodeStringTable, which XORs entries of keyChars with a position-scaled keySalt and a per-call
 * seed. getHost2 builds on extractNestedUrl, findDecodedMatch feeds decodeFully into
 * findFirstMatchInArray, and the public match methods all funnel into findMatches. Most methods
 * also rewrite the shared static counters toggleIndex and stateIndex without synchronization, so
 * calls from several threads touch the same state.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {
    /**
     * Counters shared by the whole class; every update stores a non-negative sum modulo 128, so
     * the stored values stay in 0..127.
     */
    private static int toggleIndex;
    private static int stateIndex = 1;
    /**
     * Character table read by decodeStringTable; each caller's offset indexes into it.
     */
    private static char[] keyChars = {};
    /**
     * XOR mask that decodeStringTable multiplies by each character's position before applying it.
     */
    private static long keySalt = -4883523379965530064L;

    /**
     * executeOnExecutor exists only from API 11, so newer platforms run the task on the shared
     * thread pool, where several tasks can run in parallel, and older ones fall back to execute().
     */
    public static void executeTask(AsyncTask<Object, Object, Object> asyncTask, Object... objArr) {
        if (Build.VERSION.SDK_INT >= 11) {
            int i = stateIndex + 123;
            toggleIndex = i % 128;
            if (i % 2 == 0) {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objArr);
            } else {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objArr);
                Object obj = null;
                obj.hashCode();
            }
            return;
        }
        asyncTask.execute(objArr);
        int i2 = toggleIndex + 51;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The URL text is rewritten first, replacing one decoded sequence with another, and then
     * UrlQuerySanitizer parses it. Values come back as that sanitizer cleans them. Null is
     * returned when the parameter is absent or when any step throws, for example on a null url.
     */
    public static String getQueryParameter(String url, String parameter) {
        String result;
        try {
            String decU = decodeStringTable(0, '\0', 5).intern();
            String replU = decodeStringTable(5, '\0', 1).intern();
            String tmpUrl = url.replace(decU, replU);
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(tmpUrl);
            if (!sanitizer.hasParameter(parameter)) {
                return null;
            }
            int i = toggleIndex + 117;
            stateIndex = i % 128;
            int i2 = i % 2;
            result = sanitizer.getValue(parameter);
        } catch (Exception ex) {
            return null;
        }
        int i4 = toggleIndex + 85;
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 41 / 0;
        }
        return result;
    }

    /**
     * Splits on delimiter, which String.split treats as a regex, and drops the text before the
     * first delimiter. Each later piece is re-prefixed with the raw delimiter and cut at the first
     * match of a second decoded pattern. Example: "xAaAb" with delimiter "A" splits to [x, a, b]
     * and yields [Aa, Ab] when no cut applies.
     */
    public static List<String> splitWithDelimiter(String input, String delimiter) {
        List<String> result = new ArrayList<>();
        try {
            String[] parts = input.split(delimiter);
            // Starts at 1 because parts[0] is the text before the first delimiter, or an empty
            // string when the input begins with it.
            for (int i = 1; i < parts.length; i++) {
                String part = delimiter + parts[i].split(decodeStringTable(6, '\0', 5).intern())[0];
                result.add(part);
                int i2 = stateIndex + 7;
                toggleIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        } catch (Exception e) {
            // The log message embeds the delimiter so the failing pattern can be seen; result
            // still holds the pieces added before the exception.
            ErrorReporter.logFull(decodeStringTable(11, '\0', 14).intern(), decodeStringTable(25, '\u1403', 14).intern() + delimiter + decodeStringTable(39, '\0', 15).intern(), e);
        }
        return result;
    }

    /**
     * Resolves wrapped redirect URLs. Each query value is URL-decoded, and the first value
     * starting with either of two decoded prefixes is searched again recursively, so a chain of
     * wrapped links resolves to the innermost one. A URL with no query or no matching value comes
     * back unchanged; on any exception the error is logged and the input is returned.
     */
    private static String extractNestedUrl(String url) {
        int i = toggleIndex + 59;
        stateIndex = i % 128;
        boolean noQuery;
        if (i % 2 != 0) {
            noQuery = !url.contains(decodeStringTable(54, '\0', 1).intern());
        } else {
            noQuery = !url.contains(decodeStringTable(7, '\0', 0).intern());
        }
        if (noQuery) {
            int i3 = stateIndex + 95;
            toggleIndex = i3 % 128;
            int i4 = i3 % 2;
            return url;
        }
        try {
            // Only the text after the first query marker is taken, so a marker inside a nested
            // value stays part of that value.
            String query = url.substring(url.indexOf(decodeStringTable(54, '\0', 1).intern()) + 1);
            String[] params = query.split(decodeStringTable(5, '\0', 1).intern());
            for (String param : params) {
                // A pair with nothing after the separator splits to a single element, because
                // String.split drops trailing empty strings, and the length check then skips it.
                String[] keyValue = param.split(decodeStringTable(55, '\u1403', 1).intern());
                if (keyValue.length > 1) {
                    // Decoding happens before the prefix test, so an encoded nested URL is
                    // recognised and passed to the recursive call already decoded.
                    String decoded = URLDecoder.decode(keyValue[1], decodeStringTable(56, '\0', 5).intern());
                    if (decoded.startsWith(decodeStringTable(61, '\uaf1a', 7).intern())
                            || decoded.startsWith(decodeStringTable(68, '\u0463', 8).intern())) {
                        String nested = extractNestedUrl(decoded);
                        int i8 = toggleIndex + 29;
                        stateIndex = i8 % 128;
                        int i9 = i8 % 2;
                        return nested;
                    }
                }
            }
            return url;
        } catch (Exception e) {
            String decL = decodeStringTable(11, '\0', 14).intern();
            ErrorReporter.logFull(decL, decodeStringTable(76, '\0', 29).intern() + url, e);
            return url;
        }
    }

    /**
     * Returns -1, 0 or 1 by comparing the two versions part by part, after both lose every match
     * of one decoded regex and are split on another. Example: [1,2,10] against [1,2,9] differs at
     * index 2 and gives 1, while [1,2] against [1,2,0] gives -1 from the length difference. A
     * differing part that is not numeric makes Integer.valueOf throw NumberFormatException to the
     * caller.
     */
    public static int compareVersions(String currentVersion, String desiredVersion) {
        String replU = decodeStringTable(105, '\u1a64', 7).intern();
        String cleaned = currentVersion.replaceAll(replU, "");
        String splU = decodeStringTable(112, '\0', 2).intern();
        String[] aParts = cleaned.split(splU);
        String cleaned2 = desiredVersion.replaceAll(decodeStringTable(105, '\u1a64', 7).intern(), "");
        String[] bParts = cleaned2.split(decodeStringTable(112, '\0', 2).intern());
        int i = 0;
        // Walks past the common leading parts; i stops at the first mismatch or at the shorter
        // length.
        while (i < aParts.length && i < bParts.length) {
            int i2 = stateIndex + 49;
            toggleIndex = i2 % 128;
            int i3 = i2 % 2;
            if (!aParts[i].equals(bParts[i])) {
                break;
            }
            int i4 = toggleIndex + 101;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            i++;
        }
        if (i < aParts.length) {
            int i3 = stateIndex + 75;
            toggleIndex = i3 % 128;
            if (i3 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            if (i < bParts.length) {
                // Comparing as integers ranks 10 above 9, which a string comparison would reverse.
                return Integer.signum(Integer.valueOf(aParts[i]).compareTo(Integer.valueOf(bParts[i])));
            }
        }
        // Reached when all shared parts are equal, so the longer list ranks higher and equal
        // lengths give 0.
        return Integer.signum(aParts.length - bParts.length);
    }

    /**
     * Wall-clock milliseconds since the epoch from a fresh Calendar; the value follows the device
     * clock and can jump when that clock is changed.
     */
    public static long getCalendarTimeMillis() {
        int i = toggleIndex + 89;
        stateIndex = i % 128;
        long result = Calendar.getInstance().getTimeInMillis();
        if (i % 2 == 0) {
            int i1 = 57 / 0;
        }
        int i2 = toggleIndex + 9;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        Object obj = null;
        obj.hashCode();
        return result;
    }

    /**
     * Milliseconds since boot, including deep sleep; the value never goes backwards, so the
     * difference between two calls measures a duration.
     */
    public static long getElapsedRealtime() {
        int i = stateIndex + 105;
        toggleIndex = i % 128;
        long result = SystemClock.elapsedRealtime();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = toggleIndex;
        int i3 = i2 + 67;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Deletes from json, in place, the seven getKeyList keys plus two more constants;
     * JSONObject.remove ignores keys that are not present.
     */
    public static void removeReservedKeys(JSONObject json) {
        List<String> keyList = getKeyList();
        String d60 = Constants2.decodedString59;
        // getKeyList builds a new list on each call, so appending here does not change the list
        // that other callers receive.
        keyList.add(d60);
        String d61 = Constants2.decodedString60;
        keyList.add(d61);
        Iterator<String> keyIter = keyList.iterator();
        int i = stateIndex + 73;
        toggleIndex = i % 128;
        int i2 = i % 2;
        while (keyIter.hasNext()) {
            int i3 = stateIndex;
            int i4 = i3 + 1;
            toggleIndex = i4 % 128;
            json.remove(keyIter.next());
            if (i4 % 2 != 0) {
                int i5 = 43 / 0;
            }
        }
    }

    /**
     * Builds a new object holding the same nine keys that removeReservedKeys deletes, copied from
     * copyFrom. A null source yields an empty object. opt returns null for an absent key, and put
     * with null removes the mapping, so only keys present in the source appear in the result.
     */
    public static JSONObject copyReservedKeys(JSONObject copyFrom) {
        JSONObject reservedKeys = new JSONObject();
        if (copyFrom != null) {
            int i = stateIndex + 31;
            toggleIndex = i % 128;
            List<String> keyList = getKeyList();
            keyList.add(Constants2.decodedString59);
            keyList.add(Constants2.decodedString60);
            Iterator<String> keyIter = keyList.iterator();
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            while (keyIter.hasNext()) {
                int i3 = toggleIndex;
                int i4 = i3 + 93;
                stateIndex = i4 % 128;
                String k = keyIter.next();
                try {
                    Object value = copyFrom.opt(k);
                    reservedKeys.put(k, value);
                } catch (JSONException exp) {
                    // A key whose value put rejects is skipped, and copying goes on with the next
                    // key.
                    continue;
                }
                if (i4 % 2 == 0) {
                    Object obj2 = null;
                    obj2.hashCode();
                }
            }
        }
        int i5 = stateIndex + 91;
        toggleIndex = i5 % 128;
        int i6 = i5 % 2;
        return reservedKeys;
    }

    /**
     * Returns true as soon as one getKeyList key maps to a non-empty string, and false for null
     * input or when all of those keys are missing or empty. optString gives "" for a missing key
     * and the string form of any other value, so a number counts as non-empty. The two extra keys
     * used by removeReservedKeys are not checked.
     */
    public static boolean hasAnyNonEmptyKey(JSONObject value) {
        int i = stateIndex + 99;
        toggleIndex = i % 128;
        int i2 = i % 2;
        if (value != null) {
            int i3 = toggleIndex + 119;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            Iterator<String> keyIter = getKeyList().iterator();
            while (keyIter.hasNext()) {
                int i5 = toggleIndex + 71;
                stateIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    String k = keyIter.next();
                    String data = value.optString(k);
                    boolean isEmpty = TextUtils.isEmpty(data);
                    Object obj = null;
                    obj.hashCode();
                    if (isEmpty) {
                        continue;
                    }
                } else {
                    String k2 = keyIter.next();
                    String data2 = value.optString(k2);
                    if (TextUtils.isEmpty(data2)) {
                        continue;
                    }
                }
                int i6 = toggleIndex + 27;
                stateIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    return true;
                }
                Object obj = null;
                obj.hashCode();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a fresh mutable list of seven key names from Constants2, which callers may append to
     * without affecting one another.
     */
    private static List<String> getKeyList() {
        List<String> keys = new ArrayList<>();
        String d31 = Constants2.decodedString31;
        keys.add(d31);
        String d33 = Constants2.decodedString33;
        keys.add(d33);
        String d35 = Constants2.decodedString35;
        keys.add(d35);
        String d58 = Constants2.decodedString58;
        keys.add(d58);
        String d37 = Constants2.decodedString37;
        keys.add(d37);
        String d39 = Constants2.decodedString39;
        keys.add(d39);
        String d41 = Constants2.decodedString41;
        keys.add(d41);
        int i = stateIndex + 83;
        toggleIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 13 / 0;
            return keys;
        }
        return keys;
    }

    /**
     * Opens a SharedPreferences file whose name is decoded from the table; mode 0 is
     * Context.MODE_PRIVATE.
     */
    public static SharedPreferences getPreferences(Context context) {
        int i = toggleIndex + 5;
        stateIndex = i % 128;
        boolean flag = true;
        if (i % 2 == 0) {
            flag = false;
        }
        int off = flag ? 114 : 78;
        int cnt = flag ? 16 : 43;
        String fileName = decodeStringTable(off, '\ub08b', cnt).intern();
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
        int i2 = toggleIndex + 97;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return sharedPreferences;
    }

    public static String decrypt(String encryptedData, String key, String iv, String salt) {
        // The first 16 bytes of the Base64-decoded input are skipped
        byte[] bytes = Base64.decode(encryptedData.getBytes(), 0);
        // Decoded input shorter than 16 bytes makes copyOfRange throw before the try, so the
        // caller gets that exception rather than a logged failure.
        byte[] cipherBytes = Arrays.copyOfRange(bytes, 16, bytes.length);
        InputStream decipherInputStream = null;
        StringBuilder deciphered = new StringBuilder();
        try {
            byte[] ivc = hexToBytes(iv);
            byte[] salc = hexToBytes(salt);
            Cipher cipher = Cipher.getInstance(decodeStringTable(130, '\u4096', 20).intern());
            // Single-iteration derivation of a 256-bit key from the password chars and the hex
            // salt; password, salt and iteration count must match the ones used to encrypt.
            PBEKeySpec keySpec = new PBEKeySpec(key.toCharArray(), salc, 1, 256);
            String fA = decodeStringTable(150, '\u534c', 34).intern();
            String fB = decodeStringTable(184, '\u054c', 2).intern();
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(fA, fB);
            IvParameterSpec ivSpec;
            // Mode 2 is Cipher.DECRYPT_MODE. The IV is the first block-size bytes of the hex iv; a
            // shorter iv makes IvParameterSpec throw, and the catch below logs that.
            cipher.init(2, secretKeyFactory.generateSecret(keySpec), ivSpec = new IvParameterSpec(ivc, 0, cipher.getBlockSize()));
            decipherInputStream = new CipherInputStream(new ByteArrayInputStream(cipherBytes), cipher);
            decodeStringTable(56, '\0', 5).intern();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each chunk of up to
            // 8192 bytes is turned into text with the decoded charset name.
            for (int count = decipherInputStream.read(buffer); count >= 0; count = decipherInputStream.read(buffer)) {
                deciphered.append(new String(buffer, 0, count, decodeStringTable(56, '\0', 5).intern()));
            }
        } catch (Exception e) {
            String tag = decodeStringTable(11, '\0', 14).intern();
            String message = decodeStringTable(186, '\u3b35', 23).intern();
            ErrorReporter.logFull(tag, message, e);
            // The stream is still null if setup failed before it was created. Close errors are
            // ignored so that the partial text gathered so far can still be returned.
            if (decipherInputStream != null) {
                try {
                    decipherInputStream.close();
                    int i2 = toggleIndex + 53;
                    stateIndex = i2 % 128;
                    int i3 = i2 % 2;
                } catch (IOException ignored) {
                }
            }
            String result = deciphered.toString();
            int i4 = stateIndex + 17;
            toggleIndex = i4 % 128;
            int i5 = i4 % 2;
            return result;
        } catch (Throwable th) {
            if (decipherInputStream != null) {
                try {
                    decipherInputStream.close();
                } catch (IOException closeError) {
                    throw th;
                }
                int i6 = stateIndex + 39;
                toggleIndex = i6 % 128;
                int i7 = i6 % 2;
            }
            throw th;
        }
        // Normal path: the loop finished, so the stream exists and only needs closing before the
        // text is returned.
        try {
            decipherInputStream.close();
        } catch (IOException ignored) {
        }
        String result = deciphered.toString();
        int i = stateIndex + 17;
        toggleIndex = i % 128;
        int i1 = i % 2;
        return result;
    }

    private static byte[] hexToBytes(String s) {
        int i = toggleIndex + 51;
        stateIndex = i % 128;
        int length;
        byte[] result;
        int index;
        if (i % 2 == 0) {
            length = s.length();
            result = new byte[length << 3];
            index = 1;
        } else {
            length = s.length();
            result = new byte[length / 2];
            index = 0;
        }
        while (index < length) {
            int i2 = toggleIndex + 69;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                result[index / 2] = (byte) (Character.digit(s.charAt(index), 107) >> 4 >> Character.digit(s.charAt(index - 1), 88));
                index += 85;
                continue;
            }
            // Two hex digits form one byte with the first as the high nibble, so "0aff" yields
            // 0x0a and 0xff (-1 as a signed byte). Character.digit accepts either letter case, and
            // a non-hex character gives -1, which is folded into the byte without an error.
            result[index / 2] = (byte) ((Character.digit(s.charAt(index), 16) << 4) + Character.digit(s.charAt(index + 1), 16));
            index += 2;
        }
        return result;
    }

    /**
     * Returns the host of the innermost URL found by extractNestedUrl. If java.net.URI rejects the
     * whole string, the text before one decoded separator, or else before the query marker, is
     * parsed instead. The result is null when neither is present or that prefix is also rejected
     * (logged). getHost itself returns null for URIs without an authority.
     */
    public static String getHost2(String trackingUrl) {
        String extracted = extractNestedUrl(trackingUrl);
        try {
            return new URI(extracted).getHost();
        } catch (URISyntaxException e) {
            try {
                // This separator is tested first and wins even when a query marker appears earlier
                // in the string.
                if (extracted.contains(decodeStringTable(5, '\0', 1).intern())) {
                    String hostPart = extracted.substring(0, extracted.indexOf(decodeStringTable(5, '\0', 1).intern()));
                    return new URI(hostPart).getHost();
                }
                if (!extracted.contains(decodeStringTable(54, '\0', 1).intern())) {
                    int i = stateIndex + 55;
                    toggleIndex = i % 128;
                    int i1 = i % 2;
                    return null;
                }
                String hostPart = extracted.substring(0, extracted.indexOf(decodeStringTable(54, '\0', 1).intern()));
                // extracted is reused to hold the host, so the shared return below serves this
                // path.
                extracted = new URI(hostPart).getHost();
            } catch (URISyntaxException e1) {
                ErrorReporter.logFull(decodeStringTable(11, '\0', 14).intern(), decodeStringTable(209, '\0', 29).intern() + extracted, e1);
                return null;
            }
            int i = toggleIndex + 71;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                return extracted;
            }
            Object obj = null;
            obj.hashCode();
            return extracted;
        }
    }

    /**
     * URL-decodes repeatedly until a pass changes nothing, so %2520 becomes %20 and then a space.
     * If URLDecoder throws, for example on a stray percent sign, the method falls back to four
     * literal replacements, each repeated until the text stops changing. The fallback starts from
     * the last pass that decoded successfully, not from the original input.
     */
    private static String decodeFully(String text) {
        try {
            while (true) {
                String decodedAgain = URLDecoder.decode(text, decodeStringTable(56, '\0', 5).intern());
                if (decodedAgain.equals(text)) {
                    int i6 = stateIndex + 115;
                    toggleIndex = i6 % 128;
                    int i7 = i6 % 2;
                    return decodedAgain;
                }
                text = decodedAgain;
            }
        } catch (Exception ex) {
            String from = decodeStringTable(238, '\0', 3).intern();
            String to = decodeStringTable(241, '\u56a6', 1).intern();
            while (true) {
                // Repeating the replacement catches sequences that only form after an earlier
                // replacement.
                String newStr = text.replace(from, to);
                if (newStr.equals(text)) {
                    break;
                }
                text = newStr;
            }
            int i8 = stateIndex + 109;
            toggleIndex = i8 % 128;
            int i9 = i8 % 2;
            String from2 = decodeStringTable(242, '\0', 3).intern();
            String to2 = decodeStringTable(54, '\0', 1).intern();
            while (true) {
                String newStr = text.replace(from2, to2);
                if (newStr.equals(text)) {
                    break;
                }
                text = newStr;
            }
            int i10 = stateIndex + 13;
            toggleIndex = i10 % 128;
            String from3;
            int toOffset;
            if (i10 % 2 != 0) {
                from3 = decodeStringTable(26287, '\0', 2).intern();
                toOffset = 79;
            } else {
                from3 = decodeStringTable(245, '\0', 3).intern();
                toOffset = 55;
            }
            String to3 = decodeStringTable(toOffset, '\u1403', 1).intern();
            while (true) {
                String newStr = text.replace(from3, to3);
                if (newStr.equals(text)) {
                    break;
                }
                text = newStr;
            }
            int i11 = stateIndex + 97;
            toggleIndex = i11 % 128;
            int i12 = i11 % 2;
            int i13 = toggleIndex + 69;
            stateIndex = i13 % 128;
            int i14 = i13 % 2;
            String from4 = decodeStringTable(248, '\ucb7d', 3).intern();
            String to4 = decodeStringTable(251, '\0', 1).intern();
            while (true) {
                String newStr = text.replace(from4, to4);
                if (newStr.equals(text)) {
                    return newStr;
                }
                text = newStr;
            }
        }
    }

    /**
     * Returns every match of regex in text, or the capture groups of every match when the pattern
     * has groups; see findMatches.
     */
    public static List<String> findAllMatches(String text, String regex) {
        int i = stateIndex + 21;
        toggleIndex = i % 128;
        return findMatches(text, regex, false);
    }

    /**
     * Appends the results of the array's regexes in array order. optString gives "" for an
     * out-of-range index and the string form of a value that is not a string.
     */
    public static List<String> findAllMatchesInArray(String text, JSONArray regexArray) {
        List<String> matches = new ArrayList<>();
        int i = 0;
        while (i < regexArray.length()) {
            int i2 = toggleIndex + 57;
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                matches.addAll(findMatches(text, regexArray.optString(i), false));
                i++;
                continue;
            }
            matches.addAll(findMatches(text, regexArray.optString(i), true));
            i += 15;
        }
        return matches;
    }

    /**
     * Fully URL-decodes text before the search so that patterns can match encoded links. Empty or
     * null text returns null without compiling any pattern.
     */
    public static String findDecodedMatch(String text, JSONArray regexArray) {
        int i = toggleIndex + 97;
        stateIndex = i % 128;
        int i1 = i % 2;
        boolean flag = TextUtils.isEmpty(text);
        if (flag) {
            int i2 = toggleIndex + 35;
            stateIndex = i2 % 128;
            boolean flag2 = i2 % 2 == 0;
            if (flag2) {
                int i3 = 57 / 0;
                return null;
            }
            return null;
        }
        String decoded = decodeFully(text);
        String result = findFirstMatchInArray(decoded, regexArray);
        int i4 = toggleIndex + 123;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    /**
     * Earlier regexes take priority: the first capture of the first pattern that matches is
     * returned. A null array or no match at all gives null.
     */
    public static String findFirstMatchInArray(String text, JSONArray regexArray) {
        int i = stateIndex + 111;
        toggleIndex = i % 128;
        int i2 = i % 2;
        if (regexArray != null) {
            int i4 = 0;
            while (i4 < regexArray.length()) {
                int i5 = toggleIndex + 39;
                stateIndex = i5 % 128;
                int i6 = i5 % 2;
                List<String> list = findMatches(text, regexArray.optString(i4), true);
                String result;
                if (list.size() > 0) {
                    int i7 = stateIndex + 71;
                    toggleIndex = i7 % 128;
                    int i8 = i7 % 2;
                    result = list.get(0);
                } else {
                    int i7 = toggleIndex + 77;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                    result = null;
                }
                // A pattern whose first group did not take part in the match contributes null
                // here, so the search moves on to the next pattern.
                if (result != null) {
                    int i7 = toggleIndex + 15;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                    return result;
                }
                i4++;
                int i9 = stateIndex + 107;
                toggleIndex = i9 % 128;
                int i10 = i9 % 2;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the whole first match, or its first group when the pattern has groups, and null when
     * nothing matches.
     */
    public static String findFirstMatch(String text, String regex) {
        int i = toggleIndex + 7;
        stateIndex = i % 128;
        int i1 = i % 2;
        List<String> list = findMatches(text, regex, true);
        boolean flag = list.size() > 0;
        if (!flag) {
            return null;
        }
        int i2 = stateIndex + 61;
        toggleIndex = i2 % 128;
        int i3 = i2 % 2;
        return list.get(0);
    }

    /**
     * For each match, adds the whole match when the regex has no groups, or else every group from
     * 1 to n in order; with onlyFirst it stops after the first string added. Example: id=(\d+) on
     * "id=4&id=7" yields [4, 7], or [4] with onlyFirst. Groups that did not take part add null
     * entries, and an invalid regex throws PatternSyntaxException to the caller.
     */
    private static List<String> findMatches(String text, String regex, boolean onlyFirst) {
        List<String> matches = new ArrayList<>();
        Matcher mcr = Pattern.compile(regex).matcher(text);
        while (mcr.find()) {
            int i = toggleIndex + 19;
            stateIndex = i % 128;
            int i1 = i % 2;
            if (mcr.groupCount() == 0) {
                int i3 = toggleIndex + 89;
                stateIndex = i3 % 128;
                String group = mcr.group();
                matches.add(group);
                if (i3 % 2 == 0) {
                    int i2 = 90 / 0;
                }
                if (onlyFirst) {
                    return matches;
                }
                continue;
            }
            for (int i7 = 1; i7 <= mcr.groupCount(); i7++) {
                int i8 = toggleIndex + 27;
                stateIndex = i8 % 128;
                String group3 = mcr.group(i7);
                matches.add(group3);
                if (i8 % 2 == 0) {
                    Object obj2 = null;
                    obj2.hashCode();
                }
                if (onlyFirst) {
                    int i9 = toggleIndex + 3;
                    stateIndex = i9 % 128;
                    int i10 = i9 % 2;
                    return matches;
                }
            }
        }
        return matches;
    }

    /**
     * Names earlier in paramNames win: the value of the first name that getQueryParameter finds is
     * returned, and null if none is found.
     */
    public static String getFirstQueryParam(String url, JSONArray paramNames) {
        int i = toggleIndex + 123;
        stateIndex = i % 128;
        int i2 = i % 2;
        int i3 = i2 == 0 ? 1 : 0;
        while (i3 < paramNames.length()) {
            String paramName = paramNames.optString(i3);
            String result = getQueryParameter(url, paramName);
            if (result != null) {
                int i4 = toggleIndex + 119;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                return result;
            }
            i3++;
            int i6 = toggleIndex + 29;
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        return null;
    }

    /**
     * Only the length of suffix is used, so the caller must ensure that url ends with it;
     * "abc.html" with "xyzw" still loses four characters and becomes "abc.". A suffix longer than
     * url makes substring throw.
     */
    public static String removeSuffix(String url, String suffix) {
        int i = toggleIndex + 103;
        stateIndex = i % 128;
        int i2 = i % 2;
        int sl = url.length();
        String res = url.substring(0, sl - suffix.length());
        int i3 = stateIndex + 71;
        toggleIndex = i3 % 128;
        int i4 = i3 % 2;
        return res;
    }

    // Decodes an entry of the obfuscated string table
    private static String decodeStringTable(int offset, char seed, int count) {
        // Clamps count to the characters left after offset, and to zero when offset is past the
        // end, so the loop never reads beyond keyChars.
        count = Math.max(0, Math.min(count, keyChars.length - offset));
        char[] result;
        int i = toggleIndex + 43;
        stateIndex = i % 128;
        int i2 = i % 2;
        int counter = 0;
        if (i2 == 0) {
            result = new char[count];
            counter = 1;
        } else {
            result = new char[count];
        }
        while (counter < count) {
            int i3 = stateIndex + 3;
            toggleIndex = i3 % 128;
            int i4 = i3 % 2;
            // XORs each table character with its position times keySalt and with seed. The long
            // result is cut to its low 16 bits by the char cast.
            result[counter] = (char) (keyChars[offset + counter] ^ (counter * keySalt) ^ seed);
            counter++;
        }
        String s = new String(result);
        return s;
    }
}
