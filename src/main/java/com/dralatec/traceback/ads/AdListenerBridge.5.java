package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class AdListenerBridge extends ScriptBridge {

    static int sequence;
    private static char[] keyTable;
    private static long keySeed;

    /**
     * Reports every VPAID callback to the outer bridge, then forwards it to the wrapped delegate.
     */
    class VpaidListener implements VPAIDWebView.VPAIDVideoViewListener, AdEventHandler {
        private AdListenerBridge outer = null;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private AdConfig2 session;
        private static int stateCounter = 0;
        private static int stateIndex = 1;
        private static char[] strChars = {};
        private static long strKey = -6528159594699934445L;

        VpaidListener( VPAIDWebView.VPAIDVideoViewListener delegateI, AdConfig2 sessionI) {
            this.outer = AdListenerBridge.this;
            this.delegate = delegateI;
            this.session = sessionI;
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            this.outer.dispatch(this, session, decodeString( 0 , '\ud42d' , 40 ).intern(),xIncentiveEvent);
            if (null != this.delegate) {
                stateCounter = (stateIndex + 75) % 128;
                this.delegate.onIncentiveEarned(xIncentiveEvent);
                stateIndex = (stateCounter + 33) % 128;
            }
        }

        @Override
        public void onLoaded() {
            stateIndex = (stateCounter + 1) % 128;
            this.outer.dispatch(this, session, decodeString( 40 , '\u098c' , 31 ).intern());
            if (null != this.delegate) {
                this.delegate.onLoaded();
            }
            stateIndex = (stateCounter + 55) % 128;
        }

        @Override
        public void onFailed() {
            this.outer.dispatch(this, session, decodeString( 71 , '\uc9a1' , 31 ).intern());
            if (null != this.delegate) {
                stateIndex = (stateCounter + 65) % 128;
                this.delegate.onFailed();
            }
            int next = stateCounter + 79;
            stateIndex = next % 128;
            if ((next % 2) == 0) {
                VpaidListener vpaidListener = null;
                vpaidListener.superHashCode();
            }
        }

        @Override
        public void onReady() {
            stateIndex = (stateCounter + 115) % 128;
            this.outer.dispatch(this, session, decodeString( 102 , '\u5a3d' , 30 ).intern());
            if (null != this.delegate) {
                this.delegate.onReady();
                stateIndex = (stateCounter + 91) % 128;
            }
            stateIndex = (stateCounter + 115) % 128;
        }

        @Override
        public void onClicked() {
            this.outer.dispatch(this, session, decodeString( 132 , '\u87d2' , 32 ).intern());
            if (null != this.delegate) {
                int next = stateIndex + 27;
                stateCounter = next % 128;
                this.delegate.onClicked();
                if ((next % 2) != 0) {
                    VpaidListener vpaidListener = null;
                    vpaidListener.superHashCode();
                }
            }
            stateCounter = (stateIndex + 115) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            this.outer.dispatch(this, session, decodeString( 164 , '\u0000' , 42 ).intern());
            if (null != this.delegate) {
                stateCounter = (stateIndex + 63) % 128;
                this.delegate.onAdLeftApplication();
                stateIndex = (stateCounter + 3) % 128;
            }
        }

        @Override
        public void onUnload() {
            int next = stateIndex + 5;
            stateCounter = next % 128;
            if ((next % 2) != 0) {
                this.outer.dispatch(this, session, decodeString( 7973 , '\u0000' , 44 ).intern(), new Object[1]);
                if (null == this.delegate) return;
            } else {
                this.outer.dispatch(this, session, decodeString( 206 , '\u0000' , 31 ).intern());
                if (null == this.delegate) return;
            }
            this.delegate.onUnload();
            stateCounter = (stateIndex + 25) % 128;
        }

        @Override
        public boolean expand(final SizableStateManager.ExpandParams expandParams) {
            int next = stateCounter + 43;
            stateIndex = next % 128;
            if ((next % 2) == 0) {
                String name = decodeString( 8013 , '\u0000' , 62 ).intern();
                Object[] args = new Object[1];
                args[1] = expandParams;
                this.outer.dispatch(this, session, name, args);
                if (null != this.delegate) {
                    return this.delegate.expand(expandParams);
                }
            } else {
                this.outer.dispatch(this, session, decodeString( 237 , '\u0000' , 29 ).intern(), expandParams);
                if (null != this.delegate) {
                    return this.delegate.expand(expandParams);
                }
            }
            next = stateCounter + 91;
            stateIndex = next % 128;
            if ((next % 2) == 0) {
                Object[] objArray = null;
                int n = objArray.length;
            }
            return false;
        }

        @Override
        public boolean resize(final SizableStateManager.ResizeParams resizeParams) {
            this.outer.dispatch(this, session, decodeString( 266 , '\u0000' , 29 ).intern(), resizeParams);
            if (null != this.delegate) {
                stateIndex = (stateCounter + 59) % 128;
                this.delegate.resize(resizeParams);
            }
            int next = stateIndex + 105;
            stateCounter = next % 128;
            if ((next % 2) != 0) {
                Object[] objArray = null;
                int n = objArray.length;
            }
            return false;
        }

        @Override
        public void close() {
            int next = stateIndex + 51;
            stateCounter = next % 128;
            if ((next % 2) != 0) {
                this.outer.dispatch(this, session, decodeString( 30310 , '\u0000' , 53 ).intern());
                if (null == this.delegate) return;
            } else {
                this.outer.dispatch(this, session, decodeString( 295 , '\u0000' , 28 ).intern());
                if (null == this.delegate) return;
            }
            this.delegate.close();
            stateCounter = (stateIndex + 15) % 128;
        }

        @Override
        public void setOrientation(final int orientation) {
            stateCounter = (stateIndex + 77) % 128;
            this.outer.dispatch(this, session, decodeString( 323 , '\u550a' , 37 ).intern(), Integer.valueOf(orientation));
            if (null == this.delegate) return;
            stateIndex = (stateCounter + 13) % 128;
            this.delegate.setOrientation(orientation);
            stateIndex = (stateCounter + 19) % 128;
        }

        @Override
        public final Object getDelegate() {
            int current = stateIndex;
            int next = current + 117;
            stateCounter = next % 128;
            VPAIDWebView.VPAIDVideoViewListener listener = this.delegate;
            if ((next % 2) != 0) {
                Object[] objArray = null;
                int n = objArray.length;
            }
            current += 105;
            stateCounter = current % 128;
            if ((current % 2) != 0) {
                int quotient = 73 / 0;
            }
            return listener;
        }

        private static String decodeString( int offset, char key, int length ) {
            char[] cc = new char[length];
            stateIndex = (stateCounter + 15) % 128;
            for (int n = 0; n < length; n++) {
                stateIndex = (stateCounter + 25) % 128;
                cc[n] = (char) (int) (strChars[offset + n] ^ n * strKey ^ key);
            }
            return new String( cc );
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

}
