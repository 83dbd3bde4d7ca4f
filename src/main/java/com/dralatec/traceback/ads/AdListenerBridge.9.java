package com.dralatec.traceback.ads;
import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class AdListenerBridge extends AdapterInstance {
    static int sequence;
    static int counterB = 1;
    private static char[] keyTable;
    private static long keySeed;

    private String adUnitId;

    // Reports every InlineAd callback through the outer bridge, then forwards it to the wrapped listener.
    class InlineListenerProxy
            implements InlineAd.InlineListener, EventSink {

        private InlineAd.InlineListener listener;
        private CallContext tracker;

        InlineListenerProxy(InlineAd.InlineListener wrapped,
                            CallContext context) {
            listener = wrapped;
            tracker = context;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int step = 105 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? ',' : '=') != ',') {
                outer.dispatch(this, tracker, decryptString("",
                        8, (byte) 57).intern(), ad);
                if (listener == null)
                    return;
            } else {
                outer.dispatch(this, tracker, decryptString("",
                        33, (byte) 63).intern(), ad);
                if (listener == null)
                    return;
            }
            listener.onRequestSucceeded(ad);
            int current = seq;
            int next = 11 + current;
            seqIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            int step = 57 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? '=' : 'N') != 'N') {
                outer.dispatch(this, tracker, decryptString("",
                        30, (byte) 42).intern(), ad, status);
                if (listener == null)
                    return;
            } else {
                outer.dispatch(this, tracker, decryptString("",
                        73, (byte) 93).intern(), new Object[]{status, ad, null});
                if ((listener != null ? '=' : 'j') == 'j')
                    return;
            }
            int before = 119 + seqIndex;
            seq = before % 128;
            int beforeParity = before % 2;
            listener.onRequestFailed(ad, status);
            int after = seq + 23;
            seqIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onClicked(InlineAd ad) {
            int step = 25 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? '/' : 'A') != 'A') {
                outer.dispatch(this, tracker, decryptString("",
                        24, (byte) 66).intern(), ad);
                if ((listener != null ? '\001' : '\0') == 1)
                    listener.onClicked(ad);
            } else {
                Object[] args = new Object[0];
                args[1] = ad;
                outer.dispatch(this, tracker, decryptString("",
                        76, (byte) 76).intern(), args);
                if (listener != null)
                    listener.onClicked(ad);
            }
            int after = 99 + seq;
            seqIndex = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int step = seqIndex + 13;
            seq = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString("",
                    23, (byte) 53).intern(), new Object[] {ad, width, height});
            if ((listener != null ? '.' : '!') != '!') {
                int before = seqIndex + 107;
                seq = before % 128;
                int beforeParity = before % 2;
                listener.onResize(ad, width, height);
                int after = seq + 39;
                seqIndex = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean flag) {
            int step = 119 + seq;
            seqIndex = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString("",
                    24, (byte) 94).intern(), new Object[] {ad, width, height, flag});
            if ((listener != null ? '#' : '^') != '^') {
                listener.onResized(ad, width, height, flag);
            }
            int after = 117 + seq;
            seqIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onExpanded(InlineAd ad) {
            outer.dispatch(this, tracker, decryptString("",
                    25, (byte) 29).intern(), ad);
            if ((listener != null ? '\0' : '\001') == 0) {
                int before = 79 + seq;
                seqIndex = before % 128;
                int beforeParity = before % 2;
                listener.onExpanded(ad);
            }
            int after = seqIndex + 37;
            seq = after % 128;
            if ((after % 2 == 0 ? '<' : 'c') != '<')
                return;
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            int step = 23 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? '/' : 'A') != 'A') {
                outer.dispatch(this, tracker, decryptString("",
                        26, (byte) 53).intern(), ad);
                if (listener != null) {
                    listener.onCollapsed(ad);
                }
            } else {
                Object[] args = new Object[1];
                args[1] = ad;
                outer.dispatch(this, tracker, decryptString("",
                        50, (byte) 72).intern(), args);
                if ((listener != null ? '\036' : '>') != '>') {
                    listener.onCollapsed(ad);
                }
            }
            int after = 79 + seq;
            seqIndex = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            int step = 121 + seqIndex;
            seq = step % 128;
            if ((step % 2 == 0 ? 'G' : '0') != 'G') {
                outer.dispatch(this, tracker, decryptString("",
                        34, (byte) 0).intern(), ad);
                if ((listener != null ? '-' : 'V') == 'V') {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decryptString("",
                        59, (byte) 1).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            int before = 53 + seq;
            seqIndex = before % 128;
            if ((before % 2 == 0 ? '4' : 'M') == 'M') {
                listener.onAdLeftApplication(ad);
                try {
                    ((InlineListenerProxy) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                listener.onAdLeftApplication(ad);
            }
            int after = 11 + seq;
            seqIndex = after % 128;
            int parity = after % 2;
        }

        @Override
        public final Object getListener() {
            int current = seqIndex;
            int step = current + 33;
            seq = step % 128;
            InlineAd.InlineListener wrapped;
            if ((step % 2 == 0 ? '\0' : '\001') != 0) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int after = current + 11;
            seq = after % 128;
            int parity = after % 2;
            return wrapped;
        }

        // Decodes an encoded string constant pairwise through the character table.
        private static String decryptString(String s, int length, byte shift) {
            char[] input = (char[]) (s != null ? s.toCharArray() : s);
            char[] table = alphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                output[length -= 1] = (char) (input[length] - shift);
            }
            if ((length > 1 ? ',' : '\'') == '\'') {
                return new String(output);
            }
            int start = seq;
            seqIndex = (start + 111) % 128;
            for (int pos = 0; (pos < length ? 'T' : ')') == 'T'; pos += 2) {
                int base = seq;
                seqIndex = (base + 121) % 128;
                int parity = (base + 121) % 2;
                char first = input[pos];
                char second = input[pos + 1];
                if (first == second) {
                    int step = seq + 9;
                    seqIndex = step % 128;
                    if (step % 2 != 0) {
                        output[pos] = (char) (first << shift);
                        output[pos << 0] = (char) (second >> shift);
                    } else {
                        output[pos] = (char) (first - shift);
                        output[pos + 1] = (char) (second - shift);
                    }
                } else {
                    int firstRow = CharMath.row(first, key);
                    int firstCol = CharMath.column(first, key);
                    int secondRow = CharMath.row(second, key);
                    int secondCol = CharMath.column(second, key);
                    if (firstCol == secondCol) {
                        int current = seq;
                        seqIndex = (current + 121) % 128;
                        int currentParity = (current + 121) % 2;
                        firstRow = CharMath.wrap(firstRow, key);
                        secondRow = CharMath.wrap(secondRow, key);
                        firstCol = CharMath.combine(firstRow, firstCol, key);
                        secondCol = CharMath.combine(secondRow, secondCol, key);
                        output[pos] = table[firstCol];
                        output[pos + 1] = table[secondCol];
                    } else if (firstRow == secondRow) {
                        firstCol = CharMath.wrap(firstCol, key);
                        secondCol = CharMath.wrap(secondCol, key);
                        firstCol = CharMath.combine(firstRow, firstCol, key);
                        secondCol = CharMath.combine(secondRow, secondCol, key);
                        output[pos] = table[firstCol];
                        output[pos + 1] = table[secondCol];
                    } else {
                        int firstIndex = CharMath.combine(firstRow, secondCol, key);
                        int secondIndex = CharMath.combine(secondRow, firstCol, key);
                        output[pos] = table[firstIndex];
                        output[pos + 1] = table[secondIndex];
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private AdListenerBridge outer;
        private static char alphabet[] = {};
        private static int seq = 1;
        private static int seqIndex;
        private static char cipherKey = '\u0006';


        {
            outer = AdListenerBridge.this;
        }
    }

    // Reports incentive callbacks through the outer bridge, then forwards them to the wrapped listener.
    class IncentivizedListenerProxy
            implements XIncentivizedEventListener, EventSink {

        private AdListenerBridge outer = AdListenerBridge.this;
        private XIncentivizedEventListener listener;
        private CallContext tracker;
        private static short shortKeys[];
        private static byte byteKeys[] = {};
        private static int offset = -503886592;
        private static int mask = 593009872;
        private static int saltA = 85;
        private static int counter;
        private static int stateIndex = 1;

        IncentivizedListenerProxy(XIncentivizedEventListener wrapped,
                                  CallContext context) {
            listener = wrapped;
            tracker = context;
        }

        @Override
        public boolean onVideoComplete() {
            int step = 105 + counter;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString((short) 110, -43, (byte) 0, -593009784, 503886592).intern());
            XIncentivizedEventListener wrapped = listener;
            if ((wrapped != null ? '(' : ';') != ';') {
                int next = stateIndex + 57;
                counter = next % 128;
                int nextParity = next % 2;
                return wrapped.onVideoComplete();
            }
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = stateIndex + 83;
            counter = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString((short) 13, -45, (byte) 0, -593009784, 503886633).intern(), new Object[]{event});
            if ((listener != null ? '\001' : '\0') == 0) {
                int after = counter + 113;
                stateIndex = after % 128;
                int afterParity = after % 2;
                return false;
            }
            int next = stateIndex + 123;
            counter = next % 128;
            if ((next % 2 == 0 ? '3' : 't') == '3') {
                return listener.onCustomEvent(event);
            }
            boolean handled = listener.onCustomEvent(event);
            try {
                ((IncentivizedListenerProxy) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            return handled;
        }

        @Override
        public final Object getListener() {
            int current = stateIndex;
            int step = current + 37;
            counter = step % 128;
            int parity = step % 2;
            XIncentivizedEventListener wrapped = listener;
            int next = current + 53;
            counter = next % 128;
            if ((next % 2 == 0 ? '\0' : '\001') == 0) {
                return wrapped;
            }
            try {
                ((IncentivizedListenerProxy) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            return wrapped;
        }

        // Decodes an encoded string constant from the key tables.
        private static String decryptString(short delta, int lengthBias, byte xorKey, int firstChar, int start) {
            StringBuilder stringbuilder = new StringBuilder();
            int salt = saltA;
            int length = lengthBias + salt;
            int carry = 0;
            int index = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteKeys;
                if (bytes != null) {
                    length = (byte) (bytes[offset + start] + salt);
                    int step = stateIndex + 41;
                    counter = step % 128;
                    int parity = step % 2;
                } else {
                    length = (short) (shortKeys[offset + start] + salt);
                }
            }
            if ((length > 0 ? 'a' : 'P') != 'P') {
                int step = counter + 49;
                stateIndex = step % 128;
                int position;
                if ((step % 2 == 0 ? '5' : '\007') != '5') {
                    position = start + length - 2 + offset;
                    if ((fromTable != 0 ? 'J' : '\005') == 'J') {
                        carry = 1;
                    }
                } else {
                    position = (start % length >> 3) % offset;
                    if ((fromTable != 0 ? '\001' : '\0') == '\001') {
                        carry = 1;
                    }
                }
                int cursor = position + carry;
                char current = (char) (firstChar + mask);
                stringbuilder.append(current);
                for (; (index < length ? '9' : '\037') != '\037'; index++) {
                    int loopStep = stateIndex + 25;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    byte[] bytes = byteKeys;
                    int nextCursor;
                    short value;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = shortKeys;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    }
                    current += value ^ xorKey;
                    cursor = nextCursor;
                    stringbuilder.append(current);
                }
            }
            return stringbuilder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
