package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class AdListenerBridge extends AdapterInstance {
    static int flowCounter;
    private static char[] cipherTable;
    private static long cipherSeed;

    class InterstitialAdapterListener2 implements InterstitialAdapter.InterstitialAdapterListener, AdEventHandler {
        private static char key3 = '\uab4c';
        private static int counterA = 1;
        private static int counterB;
        private static char key2 = '\ua932';
        private static char key1 = '\ubd9b';
        private static char key0 = '\ud980';
        private AdListenerBridge owner = AdListenerBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private AdConfig2 request;

        InterstitialAdapterListener2(InterstitialAdapter.InterstitialAdapterListener delegate, AdConfig2 request) {
            this.delegate = delegate;
            this.request = request;
        }

        @Override
        public void initSucceeded() {
            counterA = (counterB + 97) % 128;
            owner.dispatch(this, request, decode("").intern());
            if (delegate == null) {
                return;
            }
            int step = counterA + 9;
            counterB = step % 128;
            delegate.initSucceeded();
            // odd step deliberately fails with a null receiver
            if (step % 2 != 0) {
                ((InterstitialAdapterListener2) null).superHashCode();
            }
        }

        public void initFailed() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                counterA = (counterB + 125) % 128;
                delegate.initSucceeded();
                counterA = (counterB + 73) % 128;
            }
        }

        public void shown() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                int step = counterB + 25;
                counterA = step % 128;
                delegate.initSucceeded();
                if (step % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            counterA = (counterB + 39) % 128;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            counterA = (counterB + 35) % 128;
            owner.dispatch(this, request, decode("").intern(), interstitialErrorStatus);
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {delegate.showFailed(interstitialErrorStatus);}
            counterA = (counterB + 115) % 128;
        }

        @Override
        public void onClosed() {
            counterB = (counterA + 119) % 128;
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {delegate.onClosed();}
            counterA = (counterB + 43) % 128;
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                counterA = (counterB + 49) % 128;
                delegate.onClicked();
                counterB = (counterA + 9) % 128;
            }
        }

        @Override
        public void onExpired() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                counterA = (counterB + 109) % 128;
                delegate.onExpired();
                counterA = (counterB + 65) % 128;
            }
        }

        @Override
        public void onAdLeftApplication() {
            counterB = (counterA + 53) % 128;
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {delegate.onAdLeftApplication();}
            counterB = (counterA + 31) % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = counterA + 85;
            counterB = step % 128;
            if (step % 2 != 0) {
                String name = decode("").intern();
                // an empty argument array fails on the first store
                Object[] args = new Object[0];
                args[0] = xIncentiveEvent;
                owner.dispatch(this, request, name, args);
                if (delegate != null) {delegate.onIncentiveEarned(xIncentiveEvent);}
            } else {
                owner.dispatch(this, request, decode("").intern(), xIncentiveEvent);
                if (delegate != null) {delegate.onIncentiveEarned(xIncentiveEvent);}
            }
            counterB = (counterA + 13) % 128;
        }

        @Override
        public void onUnload() {
            counterB = (counterA + 99) % 128;
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                int step = counterA + 1;
                counterB = step % 128;
                delegate.onUnload();
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int step = counterB + 15;
            counterA = step % 128;
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (step % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return delegate;
        }

        // Decodes a string pairwise; the first decoded char holds the length.
        private static String decode(String str) {
            counterA = (counterB + 45) % 128;
            char[] chars = str != null ? str.toCharArray() : null;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                Dummy.transform(pair, key0, key1, key2, key3);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            String decoded = new String(result, 1, result[0]);
            int step = counterA + 9;
            counterB = step % 128;
            if (step % 2 == 0) {
                return decoded;
            }
            throw new ArithmeticException("/ by zero");
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
