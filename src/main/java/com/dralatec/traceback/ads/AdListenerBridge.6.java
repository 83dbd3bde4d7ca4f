package com.dralatec.traceback.ads;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

// Holds the bid request and web view listener adapters, which forward each callback to a
// wrapped delegate and report it through the owning bridge.
public final class AdListenerBridge extends ScriptBridge {
    static int flowCounter;
    private static char[] keyChars;
    private static long keyMultiplier;

    class BidListener implements BidRequestListener, AdEventHandler {
        private static int flowCounter;
        private static short[] shortTable;
        private static int flowState = 1;
        private static int lengthOffset = 125;
        private static byte[] byteTable = {};
        private static int indexOffset = 230769485;
        private static int charOffset = -1023368649;
        private AdListenerBridge owner = AdListenerBridge.this;
        private BidRequestListener delegate;
        private AdConfig2 info;

        BidListener(BidRequestListener request, AdConfig2 config) {
            this.delegate = request;
            info = config;
        }

        @Override // com.millennialmedia.BidRequestListener
        public void onRequestSucceeded(String encodedBid) {
            int current = flowCounter;
            int one = 1;
            int next = current + 1;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.dispatch(this, info, decode((short) 0, 63, (byte) 102, 1023368715, -230769485).intern(), encodedBid);
                if ((delegate != null ? 61 : 68) == 68) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode((short) 0, -88, (byte) -109, 1023368715, -230769485).intern(), encodedBid);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            }
            int step = flowCounter + 61;
            flowState = step % 128;
            int parity = step % 2;
            delegate.onRequestSucceeded(encodedBid);
        }

        @Override // com.millennialmedia.BidRequestListener
        public void onRequestFailed(BidRequestErrorStatus status) {
            owner.dispatch(this, info, decode((short) 0, -91, (byte) -34, 1023368715, -230769449).intern(), status);
            BidRequestListener listener = this.delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int step = flowCounter + 59;
                flowState = step % 128;
                int marker = step % 2 == 0 ? 7 : 86;
                listener.onRequestFailed(status);
                if (marker != 86) {
                    try {
                        ((BidListener) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int after = flowState + 79;
                flowCounter = after % 128;
                int parity = after % 2;
            }
        }

        @Override
        public final Object getDelegate() {
            int step = flowCounter + 79;
            int state = flowState = step % 128;
            int parity = step % 2;
            BidRequestListener listener = this.delegate;
            int next = state + 75;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        // Decodes an event name from the static tables.
        private static String decode(short shift, int lengthSeed, byte mask, int charSeed, int indexSeed) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            int extra = 0;
            int position = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = flowState + 61;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    if ((byteTable != null ? 67 : 8) == 8) {
                        length = (short) (shortTable[indexOffset + indexSeed] + lengthOffset);
                    } else {
                        length = (byte) (byteTable[indexOffset + indexSeed] + lengthOffset);
                    }
                } else {
                    byte[] bytes = byteTable;
                    try {
                        ((BidListener) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (bytes == null) {
                        length = (short) (shortTable[indexOffset + indexSeed] + lengthOffset);
                    } else {
                        length = (byte) (byteTable[indexOffset + indexSeed] + lengthOffset);
                    }
                }
            }
            if ((length > 0 ? 1 : 0) != 0) {
                int step = flowState + 61;
                flowCounter = step % 128;
                int index;
                if (step % 2 != 0) {
                    index = (indexSeed << length << 2) / indexOffset;
                    if ((fromTable != 0 ? 1 : 0) == 1) {
                        extra = 1;
                    }
                } else {
                    index = indexSeed + length - 2 + indexOffset;
                    if ((fromTable != 0 ? 35 : 58) == 35) {
                        extra = 1;
                    }
                }
                int cursor = index + extra;
                char current = (char) (charSeed + charOffset);
                builder.append(current);
                for (; position < length; position++) {
                    int loopStep = flowState + 35;
                    int loopState = loopStep % 128;
                    flowCounter = loopState;
                    int loopParity = loopStep % 2;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        current += (byte) (bytes[cursor] + shift) ^ mask;
                        cursor--;
                    } else {
                        current += (short) (shortTable[cursor] + shift) ^ mask;
                        loopState += 121;
                        flowState = loopState % 128;
                        int innerParity = loopState % 2;
                        cursor--;
                    }
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class WebViewListener implements MMWebView.MMWebViewListener, AdEventHandler {
        private static int flowState = 1;
        private static int flowCounter;
        private static char[] keyChars = {};
        private static long keyMultiplier = 9127604217437067902L;
        private AdListenerBridge owner = AdListenerBridge.this;
        private MMWebView.MMWebViewListener delegate;
        private AdConfig2 info;

        WebViewListener(MMWebView.MMWebViewListener l, AdConfig2 config) {
            delegate = l;
            info = config;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onLoaded() {
            int step = flowState + 101;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, info, decode(0, '\uac7e', 26).intern());
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener != null ? 24 : 13) != 13) {
                int next = flowCounter + 111;
                flowState = next % 128;
                int marker = next % 2 == 0 ? 15 : 47;
                listener.onLoaded();
                if (marker != 47) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onFailed() {
            int step = flowState + 19;
            flowCounter = step % 128;
            int parity = step % 2;
            AdListenerBridge bridge = owner;
            AdConfig2 config = info;
            String event = decode(26, '\ufb49', 26).intern();
            int zero = 0;
            bridge.dispatch(this, config, event);
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener != null ? 2 : 50) == 2) {
                int next = flowCounter + 107;
                flowState = next % 128;
                int marker = next % 2 == 0 ? 1 : zero;
                listener.onFailed();
                if (marker == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onReady() {
            owner.dispatch(this, info, decode(52, '\0', 25).intern());
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowState + 117;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onReady();
            }
            int step = flowCounter + 117;
            flowState = step % 128;
            int parity = step % 2;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onClicked() {
            int step = flowCounter + 99;
            flowState = step % 128;
            int parity = step % 2;
            owner.dispatch(this, info, decode(77, '\u4894', 27).intern());
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int next = flowCounter + 119;
                flowState = next % 128;
                int nextParity = next % 2;
                listener.onClicked();
            }
            int after = flowState + 37;
            flowCounter = after % 128;
            if ((after % 2 != 0 ? 89 : 78) != 78) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onAdLeftApplication() {
            int step = flowCounter + 51;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, info, decode(104, '\0', 37).intern());
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode(5, '\0', 49).intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int next = flowCounter + 109;
            flowState = next % 128;
            int nextParity = next % 2;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onUnload() {
            int step = flowCounter + 79;
            flowState = step % 128;
            int marker = step % 2 == 0 ? 74 : 28;
            int one = 1;
            if (marker != 28) {
                owner.dispatch(this, info, decode(13683, '\0', 86).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode(141, '\0', 26).intern());
                if ((delegate != null ? 57 : 77) == 77) {
                    return;
                }
            }
            int next = flowState + 45;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                delegate.onUnload();
            } else {
                delegate.onUnload();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public boolean expand(SizableStateManager.ExpandParams params) {
            int step = flowState + 65;
            flowCounter = step % 128;
            int next;
            if ((step % 2 != 0 ? 71 : 90) != 71) {
                owner.dispatch(this, info, decode(167, '\0', 24).intern(), params);
                if (delegate != null) {
                    next = flowCounter + 59;
                    flowState = next % 128;
                    int parity = next % 2;
                    return delegate.expand(params);
                }
            } else {
                AdListenerBridge bridge = owner;
                AdConfig2 config = info;
                String event = decode(24492, '\0', 27).intern();
                Object[] args = new Object[0];
                args[0] = params;
                bridge.dispatch(this, config, event, args);
                if ((delegate != null ? 3 : 38) != 38) {
                    next = flowCounter + 59;
                    flowState = next % 128;
                    int parity = next % 2;
                    return delegate.expand(params);
                }
            }
            int after = flowState + 31;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                try {
                    ((WebViewListener) null).baseHashCode();
                    return false;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return false;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public boolean resize(SizableStateManager.ResizeParams params) {
            int step = flowCounter + 97;
            flowState = step % 128;
            int marker = step % 2 == 0 ? 40 : 61;
            int one = 1;
            if (marker != 61) {
                AdListenerBridge bridge = owner;
                AdConfig2 config = info;
                String event = decode(12452, '\u84be', 24).intern();
                Object[] args = new Object[1];
                args[1] = params;
                bridge.dispatch(this, config, event, args);
                if ((delegate != null ? 0 : 1) == 0) {
                    return delegate.resize(params);
                }
            } else {
                owner.dispatch(this, info, decode(191, '\u84be', 24).intern(), params);
                if (delegate != null) {
                    return delegate.resize(params);
                }
            }
            int next = flowState + 53;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                return false;
            }
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void close() {
            int step = flowCounter + 91;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, info, decode(215, '\0', 23).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode(30823, '\0', 102).intern(), new Object[1]);
                if ((delegate != null ? 90 : 42) != 90) {
                    return;
                }
            }
            int next = flowState + 115;
            flowCounter = next % 128;
            int nextParity = next % 2;
            delegate.close();
            int after = flowState + 99;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void setOrientation(int orientation) {
            int step = flowState + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, info, decode(238, '\u583f', 32).intern(), Integer.valueOf(orientation));
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener == null ? 1 : 0) != 1) {
                listener.setOrientation(orientation);
                int next = flowState + 57;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public final Object getDelegate() {
            int step = flowState + 63;
            flowCounter = step % 128;
            MMWebView.MMWebViewListener listener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int unused = 80 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an event name from the static key table.
        private static String decode(int start, char key, int length) {
            int step = flowCounter + 59;
            flowState = step % 128;
            char[] chars;
            int index;
            if (step % 2 == 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            for (; (index < length ? 76 : 68) != 68; index++) {
                chars[index] = (char) (int) (keyChars[start + index] ^ index * keyMultiplier ^ key);
            }
            String result = new String(chars);
            int next = flowCounter + 81;
            flowState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int unused = 2 / 0;
                return result;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
