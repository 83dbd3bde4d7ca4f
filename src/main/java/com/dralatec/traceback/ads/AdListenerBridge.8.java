package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

import java.io.UnsupportedEncodingException;

public final class AdListenerBridge extends ScriptBridge {
    private static char[] keyTable;
    private static long keySeed;

    // Reports every interstitial callback to the owning bridge, then forwards it to the wrapped listener.
    class InterstitialListener2 implements InterstitialAd.InterstitialListener, EventSink {
        private static int flowIndex = 1;
        private static boolean flagB = true;
        private static int flowCounter;
        private static boolean flagA = true;
        private static int keyShift = 244;
        private static char[] keyChars = {};
        private AdListenerBridge owner = AdListenerBridge.this;
        private InterstitialAd.InterstitialListener    listener;
        private CallContext            adData;

        InterstitialListener2(InterstitialAd.InterstitialListener listener, CallContext context) {
            this.listener = listener;
            this.adData   = context;
        }

        @Override
        public void onLoaded(InterstitialAd ad)
        {
            int step = flowIndex + 51;
            flowCounter = step % 128;
            int parity = step % 2;
            int absent = 0;
            if (parity != 0)
            {
                AdListenerBridge owner = this.owner;
                CallContext context = this.adData;
                String event = decodeString(90, null, null, "").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.dispatch(this, context, event, args);
                if ((this.listener != null ? 1 : absent) != 1)
                {
                    int exitStep = flowCounter + 57;
                    flowIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            else
            {
                this.owner.dispatch(this, this.adData, decodeString(127, null, null, "").intern(), ad);
                if ((this.listener != null ? 49 : 25) == 25)
                {
                    int exitStep = flowCounter + 57;
                    flowIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int forwardStep = flowCounter + 31;
            flowIndex = forwardStep % 128;
            int forwardParity = forwardStep % 2;
            this.listener.onLoaded(ad);
            int lastStep = flowCounter + 57;
            flowIndex = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onLoadFailed(InterstitialAd ad,InterstitialAd.InterstitialErrorStatus errorStatus)
        {
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad,errorStatus);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 42 : 82) == 42)
            {
                int step = flowIndex + 13;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onLoadFailed(ad,errorStatus);
            }
            int step = flowIndex + 33;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onShown(InterstitialAd ad)
        {
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 28 : 67) == 28)
            {
                listener.onShown(ad);
                int step = flowCounter + 7;
                flowIndex = step % 128;
                int parity = step % 2;
            }
            int step = flowIndex + 81;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onShowFailed(InterstitialAd ad,InterstitialAd.InterstitialErrorStatus errorStatus)
        {
            int step = flowCounter + 81;
            flowIndex = step % 128;
            int branch = step % 2 == 0 ? 22 : 88;
            int absent = 0;
            if (branch != 88)
            {
                AdListenerBridge owner = this.owner;
                CallContext context = this.adData;
                String event = decodeString(37, null, null, "").intern();
                Object[] args = new Object[2];
                args[0] = ad;
                args[0] = errorStatus;
                owner.dispatch(this, context, event, args);
                if ((this.listener != null ? 1 : absent) != 1)
                {
                    return;
                }
            }
            else
            {
                this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad,errorStatus);
                if (this.listener == null)
                {
                    return;
                }
            }
            this.listener.onShowFailed(ad,errorStatus);
            int lastStep = flowIndex + 65;
            flowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onClosed(InterstitialAd ad)
        {
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 10 : 12) != 12)
            {
                int step = flowCounter + 9;
                flowIndex = step % 128;
                int branch = step % 2 == 0 ? 7 : 57;
                listener.onClosed(ad);
                if (branch != 57)
                {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int lastStep = flowIndex + 3;
                flowCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        @Override
        public void onClicked(InterstitialAd ad)
        {
            int step = flowCounter + 65;
            flowIndex = step % 128;
            int parity = step % 2;
            AdListenerBridge owner = this.owner;
            CallContext context = this.adData;
            String event = decodeString(127, null, null, "").intern();
            int odd = 1;
            owner.dispatch(this, context, event, ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if (listener != null)
            {
                int forwardStep = flowCounter + 5;
                flowIndex = forwardStep % 128;
                int forwardParity = forwardStep % 2 == 0 ? 0 : odd;
                listener.onClicked(ad);
                if (forwardParity == 0)
                {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int lastStep = flowCounter + 31;
            flowIndex = lastStep % 128;
            if ((lastStep % 2 == 0 ? 47 : 15) != 15)
            {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad)
        {
            int step = flowCounter + 61;
            flowIndex = step % 128;
            int parity = step % 2;
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 46 : 26) != 26)
                listener.onAdLeftApplication(ad);
            int lastStep = flowCounter + 85;
            flowIndex = lastStep % 128;
            if ((lastStep % 2 == 0 ? 95 : 14) != 95)
            {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onExpired(InterstitialAd ad)
        {
            int step = flowCounter + 111;
            flowIndex = step % 128;
            if((step % 2 == 0 ? 1 : 0) != 0)
            {
              this.owner.dispatch(this, this.adData, decodeString(53, null, null, "").intern(), ad);
              if(this.listener == null) return;
            }
            else
            {
              this.owner.dispatch(this, this.adData, decodeString(127, null, null, "").intern(), ad);
              if ((this.listener != null ? 1 : 0) == 0) return;

            }
            int nextStep = flowIndex + 117;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 78 : 82) != 78)
            {
              this.listener.onExpired(ad);
            }
            else
            {
              this.listener.onExpired(ad);
              try {
                  ((InterstitialListener2) null).super$hashCode();
              } catch (Throwable e) {
                  throw e;
              }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 119;
            int counter = flowCounter = step % 128;
            int parity = step % 2;
            InterstitialAd.InterstitialListener listener = this.listener;
            int nextStep = counter + 15;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1)
            {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant from bytes, chars or codes through the key table.
        private static String decodeString(int n, int[] generatedKey, String data, String fixedKey) {
            Object byteSource = fixedKey;
            Object charSource = data;
            int step = flowIndex + 121;
            flowCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            readBytes: {
                if (parity != 0) {
                    int missing;
                    try {
                        ((InterstitialListener2) null).super$hashCode();
                        missing = fixedKey != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing != 0) {
                        break readBytes;
                    }
                } else if (fixedKey == null) {
                    break readBytes;
                }
                int readStep = flowCounter + 85;
                flowIndex = readStep % 128;
                int readParity = readStep % 2;
                try {
                    byteSource = fixedKey.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            byte[] encodedBytes = (byte[]) byteSource;
            char[] encodedChars = (char[]) ((data != null ? 5 : 89) == 5 ? data.toCharArray() : charSource);
            char[] table = keyChars;
            int shift = keyShift;
            if (flagA) {
                int length = encodedBytes.length;
                char[] result = new char[length];
                while (index < length) {
                    int loopStep = flowCounter + 77;
                    flowIndex = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[index] = (char) (table[encodedBytes[(length << 0) * index] - n] + shift);
                        index += 89;
                        continue;
                    }
                    result[index] = (char) (table[encodedBytes[length - 1 - index] + n] - shift);
                    index++;
                }
                return new String(result);
            }
            if ((flagB ? 26 : 81) != 81) {
                int charStep = flowIndex + 13;
                flowCounter = charStep % 128;
                int length;
                char[] result;
                if ((charStep % 2 != 0 ? 1 : 0) != 1) {
                    length = encodedChars.length;
                    result = new char[length];
                } else {
                    length = encodedChars.length;
                    result = new char[length];
                    index = 1;
                }
                for (; index < length; index++) {
                    result[index] = (char) (table[encodedChars[length - 1 - index] - n] - shift);
                }
                return new String(result);
            }
            int length = generatedKey.length;
            char[] result = new char[length];
            while (index < length) {
                int loopStep = flowIndex + 59;
                flowCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    result[index] = (char) (table[generatedKey[length % 1 * index] + n] >>> shift);
                    index += 21;
                    continue;
                }
                result[index] = (char) (table[generatedKey[length - 1 - index] - n] - shift);
                index++;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

}
