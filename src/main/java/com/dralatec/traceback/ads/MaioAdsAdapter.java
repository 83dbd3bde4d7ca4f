/*
 * Adapts the maio ad SDK to the ScriptBridge mechanism: it maps encoded class names to SDK
 * classes, and it registers handlers that either install a listener on MaioAds or wrap a listener
 * in a reporting proxy. Each SDK callback on the proxy is first passed to the adapter's dispatch
 * together with the proxy's stored call context, and only then forwarded to the wrapped listener.
 * Names of events, classes and handlers are all produced at run time by XOR-decoding slices of
 * static character tables.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdsAdapter extends ScriptBridge {
    /**
     * Inner (non-static) class, so each proxy is bound to the adapter that created it and reaches
     * its dispatch through MaioAdsAdapter.this.
     */
    class ListenerProxy implements EventSink, MaioAdsListenerInterface {
        private static char[] proxyDecodeTable = {};
        private static long proxyDecodeKey = -908942219234520659L;
        /**
         * May be null; every callback checks it, so a proxy without a delegate still reports
         * events but forwards nothing.
         */
        private MaioAdsListenerInterface delegate;
        /**
         * Passed unchanged to every dispatch call made by this proxy.
         */
        private AdConfig2 callContext;

        ListenerProxy(final MaioAdsListenerInterface delegate, final AdConfig2 callContext) {
            super();
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onInitialized() {
            // Dispatch runs before the delegate, so the event is reported even if the delegate
            // then throws; this callback carries no arguments, hence the empty array.
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(0, '\u2111', 38).intern(), new Object[0]);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onInitialized();
        }

        @Override
        public void onChangedCanShow(final String zoneId, final boolean newValue) {
            // The boolean is autoboxed into the varargs array after the zone id.
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(38, '\u46af', 41).intern(), zoneId, newValue);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onChangedCanShow(zoneId, newValue);
        }

        @Override
        public void onOpenAd(final String zoneId) {
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(79, '\u894b', 33).intern(), zoneId);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onOpenAd(zoneId);
        }

        @Override
        public void onClosedAd(final String zoneId) {
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(112, '\u9ba9', 35).intern(), zoneId);
            if (this.delegate != null) {
                this.delegate.onClosedAd(zoneId);
            }
        }

        @Override
        public void onStartedAd(final String zoneId) {
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(147, '\uecfe', 36).intern(), zoneId);
            if (this.delegate != null) {
                this.delegate.onStartedAd(zoneId);
            }
        }

        @Override
        public void onFinishedAd(final int playtime, final boolean skipped, final int duration, final String zoneId) {
            // Arguments are packed in the same order as the SDK parameters, with the ints and the
            // boolean boxed.
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(183, '\0', 37).intern(), new Object[]{playtime, skipped, duration, zoneId});
            if (this.delegate != null) {
                this.delegate.onFinishedAd(playtime, skipped, duration, zoneId);
            }
        }

        @Override
        public void onClickedAd(final String zoneId) {
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(220, '\u3854', 36).intern(), zoneId);
            if (!(this.delegate == null)) {
                this.delegate.onClickedAd(zoneId);
            }
        }

        @Override
        public void onFailed(final FailNotificationReason reason, final String zoneId) {
            MaioAdsAdapter.this.dispatch(this, this.callContext, decodeProxyString(256, '\u6544', 33).intern(), reason, zoneId);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onFailed(reason, zoneId);
        }

        @Override
        public final Object getListener() {
            return this.delegate;
        }

        // Decodes an obfuscated string from this class's table
        private static String decodeProxyString(int offset, char mask, int length) {
            length = Math.max(0, Math.min(length, proxyDecodeTable.length - offset));
            char[] chars = new char[length];
            int counter = 0;
            while (counter < length) {
                // The product counter times key is a long, and the char cast keeps only its low 16
                // bits before the result is combined with the mask.
                chars[counter] = (char) (proxyDecodeTable[offset + counter] ^ counter * proxyDecodeKey ^ mask);
                counter += 1;
            }
            return new String(chars);
        }
    }

    @Override
    public final String getTag() {
        return MaioAds.getSdkVersion();
    }

    // Maps an obfuscated class name to the matching SDK class
    @Override
    final Class findClass(String className) {
        Class cls = null;
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(decodeString2(0, '\0', 7).intern())) {
                    cls = MaioAds.class;
                }
                break;
            case -1455130644:
                if (className.equals(decodeString2(27, '\0', 40).intern())) {
                    cls = AdFullscreenActivity.class;
                }
                break;
            case -1303622385:
                if (className.equals(decodeString2(155, '\0', 24).intern())) {
                    cls = MaioAdsListenerInterface.class;
                }
                break;
            case -1069735125:
                if (className.equals(decodeString2(125, '\0', 15).intern())) {
                    cls = MaioAdsInstance.class;
                }
                break;
            case -278703286:
                if (className.equals(decodeString2(140, '\u1a35', 15).intern())) {
                    cls = MaioAdsListener.class;
                }
                break;
            case 357386522:
                if (className.equals(decodeString2(67, '\0', 19).intern())) {
                    cls = HtmlBasedAdActivity.class;
                }
                break;
            case 1645178237:
                if (className.equals(decodeString2(179, '\u1381', 26).intern())) {
                    // Lets the bridge refer to the proxy class by name as well as to the SDK
                    // classes.
                    cls = MaioAdsAdapter.ListenerProxy.class;
                }
                break;
            case 1819361677:
                if (className.equals(decodeString2(7, '\0', 20).intern())) {
                    cls = AdFullscreenActivity.class;
                }
                break;
            case 1914325723:
                if (className.equals(decodeString2(86, '\0', 39).intern())) {
                    cls = HtmlBasedAdActivity.class;
                }
                break;
        }

        return cls;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // Captured because, inside the anonymous handlers, this refers to the Handler2, and
        // creating the inner proxy needs the adapter.
        final MaioAdsAdapter adapter = this;

        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decodeString2(205, '\u18de', 18).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final AdConfig2 callContext) {
                // The first argument must be a MaioAdsListenerInterface; an empty list or another
                // type throws before the SDK is called. Returns null because there is no result.
                MaioAds.setMaioAdsListener((MaioAdsListenerInterface)args.get(0));
                return null;
            }
        });
        handlers.put(decodeString2(223, '\0', 32).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> args, final AdConfig2 callContext) {
                // Wraps the given listener together with this call's context, so events from the
                // returned proxy are dispatched with that context.
                return adapter.new ListenerProxy((MaioAdsListenerInterface)args.get(0), callContext);
            }
        });
        return handlers;
    }

    // Decodes an obfuscated string from the table
    private static String decodeString2(int offset, char mask, int length) {
        // Same scheme as the proxy's decoder, but it reads the outer class's table and key.
        length = Math.max(0, Math.min(length, decodeTable.length - offset));
        char[] chars = new char[length];
        int counter = 0;
        while (counter < length) {
            chars[counter] = (char) (decodeTable[offset + counter] ^ counter * decodeKey ^ mask);
            counter += 1;
        }
        return new String(chars);
    }

    private static char[] decodeTable = {};
    private static long decodeKey = -1531493163781106019L;

    public MaioAdsAdapter(final String adNetworkName, final IAgent agent) {
        // The network name and agent are simply handed to ScriptBridge.
        super(adNetworkName, agent);
    }
}
