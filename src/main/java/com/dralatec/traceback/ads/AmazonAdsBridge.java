package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsBridge
        extends ScriptBridge {
    static int decodeIndex;
    static int decodeCounter = 1;
    private static char[] decodeTable = {};
    private static long decodeKey = -5309681110558976031L;


    public AmazonAdsBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getTag() {
        int counter = decodeCounter + 117;
        decodeIndex = counter % 128;
        String version;
        Matcher matcher;
        if ((counter % 2 != 0 ? false : true)) {
            version = this.getName();
            matcher = Pattern.compile(decryptString(0, '\u0000', '\r').intern()).matcher(version);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        } else {
            version = this.getName();
            matcher = Pattern.compile(decryptString(0, '\u0000', 105).intern()).matcher(version);
            if (matcher.matches()) {
                return matcher.group(1);
            }
        }

        String[] parts = version.split(decryptString(13, '\u0000', '\u0001').intern());
        String tag = parts[parts.length - 1];
        int next = decodeCounter + 111;
        decodeIndex = next % 128;
        int parity = next % 2;

        return tag;
    }

    @Override
    public final String getName() {
        int counter = decodeCounter + 97;
        decodeIndex = counter % 128;
        if ((counter % 2 != 0 ? false : true)) {
            return AdRegistration.getVersion();
        } else {
            String version = AdRegistration.getVersion();

            try {
                int trap = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }

            return version;
        }
    }

    @Override
    final Class findClass(String name) {
        int counter = decodeIndex + 105;
        decodeCounter = counter % 128;
        int type = 2;
        int parity = counter % 2;
        switch (name.hashCode()) {
            case -2007616762:
                if (name.equals(decryptString(64, '\ud279', 30).intern())) {
                    type = 3;
                    break;
                }

                type = -1;
                break;
            case -1856278195:
                if ((name.equals(decryptString(56, '\u84ed', '\b').intern()) ? 13 : 39) != 13) {
                    type = -1;
                }
                break;
            case -1836618638:
                if (name.equals(decryptString(14, '\u0000', 10).intern())) {
                    type = 0;
                    break;
                }

                type = -1;
                break;
            case -1244093461:
                if (name.equals(decryptString(24, '\u028c', ' ').intern())) {
                    int next = decodeCounter + 41;
                    decodeIndex = next % 128;
                    int nextParity = next % 2;
                    type = 1;
                    break;
                }

                type = -1;
                break;
            case 2115:
                if (name.equals(decryptString(94, '\u017c', '\u0002').intern())) {
                    type = 4;
                    break;
                }

                type = -1;
                break;
            case 297297259:
                if (name.equals(decryptString(110, '\u61c3', 22).intern())) {
                    type = 6;
                    break;
                }

                type = -1;
                break;
            case 320151695:
                if (name.equals(decryptString(96, '\u58a4', 14).intern())) {
                    type = 5;
                    break;
                }

                type = -1;
                break;
            case 783849221:
                if (name.equals(decryptString(191, '\uc3d5', '\f').intern())) {
                    type = 12;
                    break;
                }

                type = -1;
                break;
            case 930237053:
                if (name.equals(decryptString(174, '\u0000', 17).intern())) {
                    int next = decodeIndex + 101;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    type = 11;
                    break;
                }

                type = -1;
                break;
            case 1036908700:
                if (name.equals(decryptString(132, '\u0000', 14).intern())) {
                    int next = decodeCounter + 107;
                    decodeIndex = next % 128;
                    type = next % 2 == 0 ? 7 : 57;
                    break;
                }

                type = -1;
                break;
            case 1165508119:
                if (name.equals(decryptString(164, '\u5232', '\n').intern())) {
                    int next = decodeIndex + 31;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    type = 10;
                    break;
                }

                type = -1;
                break;
            case 1561344470:
                if (name.equals(decryptString(146, '\u4a5c', '\f').intern())) {
                    type = 8;
                    break;
                }

                type = -1;
                break;
            case 1626778063:
                if (name.equals(decryptString(203, '\u0000', 19).intern())) {
                    type = 13;
                    break;
                }

                type = -1;
                break;
            case 1955869213:
                if (name.equals(decryptString(158, '\u3e30', '\u0006').intern())) {
                    type = 9;
                    break;
                }

                type = -1;
                break;
            default:
                type = -1;
                break;
        }

        switch (type) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                return AdRegistration.class;
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            case 12:
                return AdListenerWrapper.class;
            case 13:
                return AdActivityWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decryptString(222, '\u5484', '\r').intern(), new GetAdTypeHandler());
        handlers.put(decryptString(235, '\u39d7', '\r').intern(), new SetAdListenerHandler());
        final AmazonAdsBridge bridge = this;
        handlers.put(decryptString(248, '\u0000', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                AdListenerWrapper wrapper = bridge.new AdListenerWrapper((AdListener) args.get(0), context);
                int counter = decodeCounter + 71;
                decodeIndex = counter % 128;
                int parity = counter % 2;

                return wrapper;
            }
        });
        handlers.put(decryptString(266, '\u0000', '\u0019').intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                AdActivityWrapper wrapper = bridge.new AdActivityWrapper((AdActivity.AdActivityAdapter) args.get(0), context);
                int counter = decodeCounter + 21;
                decodeIndex = counter % 128;
                if ((counter % 2 != 0 ? 16 : 19) != 16) {
                    return wrapper;
                }

                try {
                    int length = ((Object[]) null).length;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int counter = decodeIndex + 19;
        decodeCounter = counter % 128;
        int parity = counter % 2;

        return handlers;
    }

    // Decodes a string from the packed character table.
    static String decryptString(int offset, char key, int length) {
        int counter = decodeCounter + 17;
        decodeIndex = counter % 128;
        if (counter % 2 != 0) {
        }

        char[] chars = new char[length];

        for (int index = 0; index < length; ++index) {
            int next = decodeCounter + 83;
            decodeIndex = next % 128;
            int parity = next % 2;

            chars[index] = (char) (int) (decodeTable[offset + index] ^ (long) index * decodeKey ^ (long) key);
        }

        return new String(chars);
    }

    class AdListenerWrapper
            implements AdListener, EventSink {
        private static int indexE = 1;
        private static int counterE;
        private static long keyE = -3500834181315447444L;
        private AmazonAdsBridge outerBridge = AmazonAdsBridge.this;
        private AdListener listener;
        private AdConfig2 context;

        AdListenerWrapper(AdListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties adProperties) {
            int counter = indexE + 77;
            counterE = counter % 128;
            int parity = counter % 2;

            this.outerBridge.dispatch(this, this.context,
                    decryptString(""
                            ).intern(), ad, adProperties);
            AdListener listener = this.listener;
            if (listener != null) {
                int next = counterE + 47;
                indexE = next % 128;
                int nextParity = next % 2;

                listener.onAdLoaded(ad, adProperties);
                if (nextParity == 0) {
                    try {
                        int trap = 54 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                int last = counterE + 69;
                indexE = last % 128;
                int lastParity = last % 2;
            }

        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError error) {
            int counter = counterE + 59;
            indexE = counter % 128;
            int parity = counter % 2;

            this.outerBridge.dispatch(this, this.context,
                    decryptString(""
                            ).intern(), ad, error);
            AdListener listener = this.listener;
            if (listener != null) {
                int next = counterE + 69;
                indexE = next % 128;
                int nextParity = next % 2;

                listener.onAdFailedToLoad(ad, error);
            }

        }

        @Override
        public void onAdExpanded(Ad ad) {
            int counter = counterE + 13;
            indexE = counter % 128;
            if (counter % 2 != 0) {
                this.outerBridge.dispatch(this, this.context,
                        decryptString(""
                        ).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            } else {
                AmazonAdsBridge bridge = this.outerBridge;
                AdConfig2 eventContext = this.context;
                String event = decryptString(""
                        ).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.dispatch(this, eventContext, event, args);
                if (this.listener == null) {
                    return;
                }
            }

            int next = indexE + 57;
            counterE = next % 128;
            if (next % 2 != 0) {
                this.listener.onAdExpanded(ad);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onAdExpanded(ad);
            }

        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int counter = indexE + 19;
            counterE = counter % 128;
            int parity = counter % 2;

            this.outerBridge.dispatch(this, this.context,
                    decryptString(""
                    ).intern(), ad);
            AdListener listener = this.listener;
            if (listener != null) {
                int next = counterE + 123;
                indexE = next % 128;
                int nextParity = next % 2;

                listener.onAdCollapsed(ad);
            }

            int last = indexE + 23;
            counterE = last % 128;
            if (last % 2 == 0) {
                return;
            }

            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdDismissed(Ad ad) {
            this.outerBridge.dispatch(this, this.context,
                    decryptString(""
                    ).intern(), ad);
            AdListener listener = this.listener;
            if (listener != null) {
                int next = counterE + 113;
                indexE = next % 128;
                int nextParity = next % 2;

                listener.onAdDismissed(ad);
            }

            int last = indexE + 107;
            counterE = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public final Object getListener() {
            int counter = counterE + 23;
            indexE = counter % 128;
            AdListener listener;
            if (counter % 2 == 0) {
                listener = this.listener;
                try {
                    ((AdListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.listener;
            }

            return listener;
        }

        // The first character of the encoded text is the key for the rest.
        private static String decryptString(String encrypted) {
            Object source = encrypted;
            if (encrypted != null) {
                int counter = counterE + 17;
                indexE = counter % 128;
                int parity = counter % 2;

                source = encrypted.toCharArray();
            }

            char[] chars = (char[]) source;
            char key = chars.length > 0 ? chars[0] : 0;
            char[] decoded = new char[Math.max(0, chars.length - 1)];
            int index = 1;

            while (index < chars.length) {
                int next = counterE + 95;
                indexE = next % 128;
                if (next % 2 != 0) {
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * key ^ keyE);
                    index++;
                    continue;
                }

                decoded[index >>> 0] = (char) (int) (chars[index] ^ index >>> key ^ keyE);
                index += 57;
            }

            String result = new String(decoded);
            int last = counterE + 47;
            indexE = last % 128;
            int lastParity = last % 2;

            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class AdActivityWrapper
            implements AdActivity.AdActivityAdapter, EventSink {
        private static int indexA;
        private static int counterA = 1;
        private static char[] tableA = {};
        private static long keyA = 5781091678878050496L;
        private AmazonAdsBridge outerBridge = AmazonAdsBridge.this;
        private AdActivity.AdActivityAdapter adapter;
        private AdConfig2 context;

        AdActivityWrapper(AdActivity.AdActivityAdapter adapter, AdConfig2 context) {
            this.adapter = adapter;
            this.context = context;
        }

        @Override
        public void setActivity(Activity activity) {
            int counter = counterA + 47;
            indexA = counter % 128;
            int parity = counter % 2;

            this.outerBridge.dispatch(this, this.context, decryptString(0, '\u0000', 29).intern(), activity);
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if (adapter != null) {
                int next = counterA + 101;
                indexA = next % 128;
                int nextParity = next % 2;

                adapter.setActivity(activity);
            }

        }

        @Override
        public void preOnCreate() {
            int counter = indexA + 89;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                this.outerBridge.dispatch(this, this.context, decryptString(70, '\u4d18', 127).intern(), new Object[1]);
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(29, '\u4d18', 29).intern());
                if (this.adapter == null) {
                    return;
                }
            }

            int next = indexA + 107;
            counterA = next % 128;
            if (next % 2 == 0) {
                this.adapter.preOnCreate();

                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.adapter.preOnCreate();
            }

        }

        @Override
        public void onCreate() {
            int counter = indexA + 69;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                this.outerBridge.dispatch(this, this.context, decryptString(123, '\u19ee', 79).intern(), new Object[1]);
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(58, '\u19ee', 26).intern());
                if (this.adapter == null) {
                    return;
                }
            }

            int next = indexA + 121;
            counterA = next % 128;
            if (next % 2 == 0) {
                this.adapter.onCreate();

                try {
                    int trap = 85 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.adapter.onCreate();
            }

        }

        @Override
        public void onPause() {
            int counter = counterA + 41;
            indexA = counter % 128;
            if (counter % 2 != 0) {
                this.outerBridge.dispatch(this, this.context, decryptString(93, '\ua8fc', 12).intern());
                if (this.adapter != null) {
                    this.adapter.onPause();
                }
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(84, '\ua8fc', 25).intern());
                if (this.adapter != null) {
                    this.adapter.onPause();
                }
            }

            int next = counterA + 49;
            indexA = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onResume() {
            int counter = counterA + 105;
            indexA = counter % 128;
            if (counter % 2 != 0) {
                this.outerBridge.dispatch(this, this.context, decryptString(124, '\u0000', 44).intern(), new Object[1]);
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(109, '\u0000', 26).intern());
                if (this.adapter == null) {
                    return;
                }
            }

            int next = counterA + 69;
            indexA = next % 128;
            if (next % 2 != 0) {
                this.adapter.onResume();

                try {
                    int trap = 53 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.adapter.onResume();
            }

        }

        @Override
        public void onWindowFocusChanged() {
            int counter = indexA + 63;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                this.outerBridge.dispatch(this, this.context, decryptString(14582, '\u0000', 81).intern());
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(135, '\u0000', '&').intern());
                if (this.adapter == null) {
                    return;
                }
            }

            this.adapter.onWindowFocusChanged();
            int next = indexA + 25;
            counterA = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onStop() {
            int counter = counterA + 113;
            indexA = counter % 128;
            if (counter % 2 == 0) {
                this.outerBridge.dispatch(this, this.context, decryptString(173, '\u37e2', 24).intern());
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(17461, '\u37e2', 69).intern());
                if (this.adapter == null) {
                    return;
                }
            }

            int next = counterA + 55;
            indexA = next % 128;
            if (next % 2 == 0) {
                this.adapter.onStop();
            } else {
                this.adapter.onStop();

                try {
                    int trap = 59 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }

        }

        @Override
        public void onDestroy() {
            int counter = counterA + 77;
            indexA = counter % 128;
            int parity = counter % 2;

            this.outerBridge.dispatch(this, this.context, decryptString(197, '\u0000', 27).intern());
            AdActivity.AdActivityAdapter adapter = this.adapter;
            if (adapter != null) {
                int next = counterA + 59;
                indexA = next % 128;
                boolean trap = next % 2 != 0;

                adapter.onDestroy();
                if (trap) {
                    try {
                        ((AdActivityWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            int last = counterA + 99;
            indexA = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            int counter = indexA + 21;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                AmazonAdsBridge bridge = this.outerBridge;
                AdConfig2 eventContext = this.context;
                String event = decryptString(7387, '\u0000', '\u0019').intern();
                Object[] args = new Object[0];
                args[1] = newConfig;
                bridge.dispatch(this, eventContext, event, args);
                if (this.adapter == null) {
                    return;
                }
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(224, '\u0000', '(').intern(), newConfig);
                if (this.adapter == null) {
                    return;
                }
            }

            int next = indexA + 45;
            counterA = next % 128;
            if (next % 2 == 0) {
                this.adapter.onConfigurationChanged(newConfig);

                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.adapter.onConfigurationChanged(newConfig);
            }

        }

        @Override
        public boolean onBackPressed() {
            int counter = counterA + 77;
            indexA = counter % 128;
            if (counter % 2 != 0) {
                this.outerBridge.dispatch(this, this.context, decryptString(19128, '\u0000', '\r').intern());
            } else {
                this.outerBridge.dispatch(this, this.context, decryptString(264, '\u0000', 31).intern());
            }

            if (this.adapter != null) {
                boolean handled = this.adapter.onBackPressed();
                int next = indexA + 55;
                counterA = next % 128;
                int nextParity = next % 2;

                return handled;
            }

            int next = indexA + 83;
            counterA = next % 128;
            if (next % 2 == 0) {
                try {
                    ((AdActivityWrapper) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }

            return false;
        }

        @Override
        public final Object getListener() {
            int counter = counterA + 47;
            indexA = counter % 128;
            AdActivity.AdActivityAdapter adapter;
            if (counter % 2 == 0) {
                adapter = this.adapter;
            } else {
                adapter = this.adapter;
                try {
                    ((AdActivityWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }

            return adapter;
        }

        // Decodes a string from the packed character table.
        private static String decryptString(int offset, char key, int length) {
            int counter = counterA + 85;
            indexA = counter % 128;
            char[] chars;
            int index;
            if (counter % 2 != 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }

            while (index < length) {
                int next = counterA + 51;
                indexA = next % 128;
                if (next % 2 == 0) {
                    chars[index] = (char) (int) (tableA[offset + index] ^ index * keyA ^ key);
                    index++;
                    continue;
                }

                chars[index] = (char) (int) (tableA[offset * index] - (index + keyA) & key);
                index += 53;
            }

            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
