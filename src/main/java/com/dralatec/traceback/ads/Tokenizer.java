/*
 * Splits a text into a list of ListItem tokens while keeping a line counter that starts at zero
 * and rises at each newline. Single punctuation chars become SYMBOL tokens at once, and a
 * following '=' joins one of the chars !, <, = or >. Quoted runs are matched by regex and stored
 * without their quotes. Any other non-whitespace text goes through a fixed cascade of compiled
 * patterns: word, float, integer, keyword, symbol, then operator. All patterns and the
 * operatorWords list are built in the static block by decode, which depends on initData having
 * filled keyTable and xorKey first.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tokenizer {
    private static final Pattern keywordPattern;
    private static final Pattern symbolPattern;
    private static final List<String> operatorWords;
    private static final Pattern operatorPattern;
    private static final Pattern floatPattern;
    private static final Pattern integerPattern;
    private static final Pattern singleQuotedPattern;
    private static final Pattern doubleQuotedPattern;
    private static final Pattern wordPattern;
    /**
     * Multiplied by the char index inside decode, so each position in a decoded slice gets a
     * different mask.
     */
    private static long xorKey;
    private static char[] keyTable;

    static {
        // Must run before any decode call below, because decode reads keyTable and xorKey.
        initData();
        floatPattern = Pattern.compile(decode(84, '\u7bcf', 25).intern());
        doubleQuotedPattern = Pattern.compile(decode(109, '\u9218', 16).intern());
        singleQuotedPattern = Pattern.compile(decode(125, '\000', 16).intern());
        integerPattern = Pattern.compile(decode(141, '\000', 15).intern());
        keywordPattern = Pattern.compile(decode(156, '\000', 7).intern());
        wordPattern = Pattern.compile(decode(163, '\000', 33).intern());
        operatorPattern = Pattern.compile(decode(196, '\ub440', 3).intern());
        symbolPattern = Pattern.compile(decode(199, '\u336e', 5).intern());
        // Seven entries held in a fixed-size list; tokenize only calls contains on it.
        operatorWords = Arrays.asList(decode(204, '\uebb8', 2).intern(), decode(206, '\u2a58', 4).intern(), decode(210, '\u5cb9', 4).intern(), decode(214, '\u7b04', 6).intern(), decode(220, '\u4ede', 5).intern(), decode(225, '\000', 3).intern(), decode(228, '\u4a1e', 5).intern());
    }

    /**
     * The filename and code arguments only feed the error messages. content is walked by index,
     * and every pattern is matched against the remainder starting at i.
     */
    public static List<ListItem> tokenize(final String filename, final String code, final String content) {
        int linenumber = 0;
        final List<ListItem> items = new ArrayList<ListItem>();
        int i = 0;
        while (i < content.length()) {
            final char c = content.charAt(i);
            // c2 becomes 0 at the last char, so a trailing '<' or '!' falls through to the
            // single-char branch.
            final char c2 = (char)((i + 1 >= content.length()) ? 0 : content.charAt(i + 1));
            switch (c) {
                case '\n': {
                    ++linenumber;
                    i = i + 1;
                    continue;
                }
                case ':':
                case ';':
                case '(':
                case ')':
                case '{':
                case '}':
                case '[':
                case ']':
                case '*':
                case '+':
                case ',':
                case '-':
                case '.':
                case '/':
                case '%': {
                    items.add(new ListItem(ListItem.TokenKind.SYMBOL, String.valueOf(content.charAt(i)), linenumber));
                    i = i + 1;
                    continue;
                }
                case '!':
                case '<':
                case '=':
                case '>': {
                    if (c2 == '=') {
                        // Joins the operator char with a decoded one-char suffix and consumes both
                        // chars, so the '=' is not read again as its own token.
                        items.add(new ListItem(ListItem.TokenKind.SYMBOL, String.valueOf(content.charAt(i)) + decode(0, '\ue7e3', 1).intern(), linenumber));
                        i = i + 2;
                        continue;
                    }
                    items.add(new ListItem(ListItem.TokenKind.SYMBOL, String.valueOf(content.charAt(i)), linenumber));
                    i = i + 1;
                    continue;
                }
                case '\"': {
                    final Matcher m4 = Tokenizer.doubleQuotedPattern.matcher(content.substring(i));
                    String str4;
                    if (m4.find()) {
                        str4 = content.substring(i).substring(m4.start(), m4.end());
                    }
                    else {
                        str4 = null;
                    }
                    if (str4 == null) {
                        // When there is no closing quote match, the error is logged with the
                        // position i and only the opening quote is skipped. Scanning then resumes
                        // inside the quoted text.
                        SdkLog.error(decode(1, '\uf1ef', 6).intern() + filename, decode(7, '\u5a68', 33).intern() + i + decode(40, '\u13e3', 4).intern() + code, null);
                        i = i + 1;
                        continue;
                    }
                    // Drops both quote chars, so the advance below adds 2 back. For example, a
                    // quoted "ab" moves i forward by 4.
                    str4 = str4.substring(1, str4.length() - 1);
                    items.add(new ListItem(ListItem.TokenKind.STRING, str4, linenumber));
                    i += str4.length() + 2;
                    continue;
                }
                case '\'': {
                    final Matcher m2 = Tokenizer.singleQuotedPattern.matcher(content.substring(i));
                    String str2;
                    if (m2.find()) {
                        str2 = content.substring(i).substring(m2.start(), m2.end());
                    }
                    else {
                        str2 = null;
                    }
                    if (str2 == null) {
                        SdkLog.error(decode(1, '\uf1ef', 6).intern() + filename, decode(7, '\u5a68', 33).intern() + i + decode(40, '\u13e3', 4).intern() + code, null);
                        i = i + 1;
                        continue;
                    }
                    str2 = str2.substring(1, str2.length() - 1);
                    // A one-char body becomes a CHAR token whose text is the decimal char code, so
                    // 'A' is stored as "65". Longer or empty bodies are kept as STRING.
                    if (str2.length() == 1) {
                        final char ch = str2.charAt(0);
                        items.add(new ListItem(ListItem.TokenKind.CHAR, String.valueOf((int)ch), linenumber));
                    }
                    else {
                        items.add(new ListItem(ListItem.TokenKind.STRING, str2, linenumber));
                    }
                    i += str2.length() + 2;
                    continue;
                }
                default: {
                    // A newline never reaches this point because its own case handles it first, so
                    // only the other whitespace chars are skipped here.
                    if (Character.isWhitespace(content.charAt(i))) {
                        i = i + 1;
                        continue;
                    }
                    // Try each token pattern in turn until one matches at the current position
                    ListItem.TokenKind kind = ListItem.TokenKind.IDENTIFIER;
                    final Matcher m3 = Tokenizer.wordPattern.matcher(content.substring(i));
                    String str3;
                    if (m3.find()) {
                        str3 = content.substring(i).substring(m3.start(), m3.end());
                    }
                    else {
                        str3 = null;
                    }
                    // TextUtils.isEmpty is true for both null and "", so an empty match also moves
                    // on to the next pattern.
                    if (TextUtils.isEmpty(str3)) {
                        kind = ListItem.TokenKind.FLOAT;
                        final Matcher m4 = Tokenizer.floatPattern.matcher(content.substring(i));
                        if (m4.find()) {
                            str3 = content.substring(i).substring(m4.start(), m4.end());
                        }
                        else {
                            str3 = null;
                        }
                        if (!TextUtils.isEmpty(str3)) {
                            // Float-pattern matches equal to one of two decoded words are
                            // relabeled OPERATOR. Any other match found in operatorWords becomes
                            // KEYWORD, and the rest stay FLOAT.
                            if (str3.equals(decode(44, '\u0ad8', 4).intern())) {
                                kind = ListItem.TokenKind.OPERATOR;
                            }
                            else if (str3.equals(decode(48, '\000', 5).intern())) {
                                kind = ListItem.TokenKind.OPERATOR;
                            }
                            else if (Tokenizer.operatorWords.contains(str3)) {
                                kind = ListItem.TokenKind.KEYWORD;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(str3)) {
                        kind = ListItem.TokenKind.INTEGER;
                        final Matcher m4 = Tokenizer.integerPattern.matcher(content.substring(i));
                        if (m4.find()) {
                            str3 = content.substring(i).substring(m4.start(), m4.end());
                        }
                        else {
                            str3 = null;
                        }
                    }
                    if (TextUtils.isEmpty(str3)) {
                        kind = ListItem.TokenKind.CHAR;
                        // Text matched by keywordPattern is labeled CHAR here.
                        final Matcher m4 = Tokenizer.keywordPattern.matcher(content.substring(i));
                        if (m4.find()) {
                            str3 = content.substring(i).substring(m4.start(), m4.end());
                        }
                        else {
                            str3 = null;
                        }
                    }
                    if (TextUtils.isEmpty(str3)) {
                        kind = ListItem.TokenKind.SYMBOL;
                        final Matcher m4 = Tokenizer.symbolPattern.matcher(content.substring(i));
                        if (m4.find()) {
                            str3 = content.substring(i).substring(m4.start(), m4.end());
                        }
                        else {
                            str3 = null;
                        }
                    }
                    // operatorPattern is the last attempt, and both it and symbolPattern produce
                    // SYMBOL tokens.
                    if (TextUtils.isEmpty(str3)) {
                        kind = ListItem.TokenKind.SYMBOL;
                        final Matcher m4 = Tokenizer.operatorPattern.matcher(content.substring(i));
                        if (m4.find()) {
                            str3 = content.substring(i).substring(m4.start(), m4.end());
                        }
                        else {
                            str3 = null;
                        }
                    }
                    if (TextUtils.isEmpty(str3)) {
                        // The error names the offending char and its index, and then exactly one
                        // char is skipped so the loop always makes progress.
                        SdkLog.error(decode(1, '\uf1ef', 6).intern() + filename, decode(53, '\u88b9', 18).intern() + content.charAt(i) + decode(71, '\u7774', 13).intern() + i + decode(40, '\u13e3', 4).intern() + code, null);
                        i = i + 1;
                        continue;
                    }
                    items.add(new ListItem(kind, str3, linenumber));
                    // The index advances by the length of the text found by find(). For example, a
                    // five-char word moves i forward by 5.
                    i += str3.length();
                    continue;
                }
            }
        }
        return items;
    }
    
    // Rebuilds an encoded string from a slice of the key table
    private static String decode(int start, final char bogus, final int length) {
        // The length is clamped to the chars left after start and never goes below zero. For
        // example, start 10 with length 5 on a 12-char table yields 2 chars.
        final char[] cc = new char[Math.max(0, Math.min(length, Tokenizer.keyTable.length - start))];
        for (int i = 0; i < cc.length; ++i) {
            // At i = 0 the middle term is 0, so the first char is keyTable[start] ^ bogus. A bogus
            // of '\000' leaves only the index mask, and the cast keeps the low 16 bits.
            cc[i] = (char)(Tokenizer.keyTable[start + i] ^ i * Tokenizer.xorKey ^ bogus);
        }
        return new String(cc);
    }
    
    /**
     * Fills the two static values that decode reads, and it is invoked at the top of the static
     * initializer before any pattern is compiled.
     */
    static void initData() {
        Tokenizer.keyTable = new char[] {  };
        Tokenizer.xorKey = 7525533455024882782L;
    }
}
