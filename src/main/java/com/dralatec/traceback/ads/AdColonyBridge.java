package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends ScriptBridge {
    
    static int cursor = 1,
            phase;
    private static char[] data;
    private static long mask;

    static {
        try {
            byte[] raw = "".getBytes("ISO-8859-1");
            char[] chars = new char[Math.min(578, raw.length / 2)];
            ByteBuffer.wrap(raw).asCharBuffer().get(chars, 0, chars.length);
            data = chars;
            mask = -6348170232055472008L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static Object argumentToSet(List list, Class type) {
        int step = phase + 111;
        cursor = step % 128;
        Object value;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            value = argument(list, 1, type);
        } else {
            value = argument(list, 0, type);
        }
        int next = cursor + 55;
        phase = next % 128;
        if ((next % 2 != 0 ? 46 : 24) != 24) {
            try {
                int trap = 43 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    static Object argumentToWrap(List list, Class type) {
        int step = cursor + 111;
        phase = step % 128;
        Object value = (step % 2 != 0 ? 1 : 0) != 1 ? argument(list, 0, type) : argument(list, 1, type);
        int next = phase + 79;
        cursor = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static boolean rewardSucceeded(AdColonyReward reward) {
        int step = phase + 95;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        boolean success = isRewardSuccessful(reward);
        if (flag != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return success;
    }

    public AdColonyBridge(String scriptCallbackMethod, IAgent agent) {
        super(scriptCallbackMethod, agent);
    }
    
    @Override
    public final Class findClass(String internalName) {
        int step = phase + 95;
        cursor = step % 128;
        int index = 2;
        int parity = step % 2;
        int hash = internalName.hashCode();
        int marker = 82;
        int alternate = 24;
        int none = 0;
        switch (hash) {
            case -2101398755:
                if (internalName.equals(decode(93, '\0', 8).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1776668871:
                if (internalName.equals(decode(252, '\0', 21).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1526488704:
                if (internalName.equals(decode(127, '\0', 22).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1525291860:
                {
                    if ((internalName.equals(decode(113, '\u763e', 14).intern()) ? 37 : 50) != 37) {
                        index = -1;
                        break;
                    }
                    int inner = phase + 61;
                    cursor = inner % 128;
                    int innerParity = inner % 2;
                    index = 5;
                    break;
                }
            case -1455871255:
                if (internalName.equals(decode(73, '\u5f45', 20).intern())) {
                    int inner = cursor + 53;
                    phase = inner % 128;
                    int innerParity = inner % 2;
                    break;
                }
                index = -1;
                break;
            case -1072655317:
                {
                    if ((internalName.equals(decode(297, '\0', 30).intern()) ? 1 : none) != 1) {
                        index = -1;
                        break;
                    }
                    int inner = phase + 37;
                    cursor = inner % 128;
                    index = (inner % 2 == 0 ? 95 : marker) != 95 ? 14 : 119;
                    break;
                }
            case -1005530530:
                if (internalName.equals(decode(177, '\0', 17).intern())) {
                    int inner = phase + 67;
                    cursor = inner % 128;
                    int innerParity = inner % 2;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -609160087:
                if (internalName.equals(decode(101, '\0', 12).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -523281731:
                if ((internalName.equals(decode(149, '\0', 28).intern()) ? 28 : 65) != 28) {
                    index = -1;
                    break;
                }
                index = 7;
                break;
            case 527257360:
                {
                    if ((internalName.equals(decode(28, '\0', 45).intern()) ? 11 : 16) != 11) {
                        index = -1;
                        break;
                    }
                    int inner = phase + 23;
                    cursor = inner % 128;
                    if ((inner % 2 == 0 ? 15 : 23) != 23) {
                        index = 0;
                        break;
                    }
                    index = 1;
                    break;
                }
            case 769558808:
                if (internalName.equals(decode(0, '\0', 28).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1016435671:
                if (internalName.equals(decode(194, '\ube31', 20).intern())) {
                    int inner = phase + 89;
                    cursor = inner % 128;
                    index = (inner % 2 != 0 ? 83 : alternate) != 83 ? 82 : 9;
                    break;
                }
                index = -1;
                break;
            case 1029487674:
                if ((!internalName.equals(decode(214, '\uad33', 18).intern()) ? 1 : none) != 1) {
                    int inner = phase + 53;
                    cursor = inner % 128;
                    index = inner % 2 == 0 ? 83 : 10;
                    break;
                }
                index = -1;
                break;
            case 1984955758:
                if (internalName.equals(decode(273, '\0', 24).intern())) {
                    int inner = cursor + 59;
                    phase = inner % 128;
                    int innerParity = inner % 2;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 2075229947:
                if (internalName.equals(decode(232, '\0', 20).intern())) {
                    int inner = cursor + 19;
                    phase = inner % 128;
                    int innerParity = inner % 2;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }

        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                return AdColony.class;
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return RewardListenerWrapper.class;
            case 14:
                return InterstitialListenerWrapper.class;
            default:
                return null;
        }
    }

    @Override
    public final String getTag() {
        String sdkVersion = AdColony.getSDKVersion();
        if ((TextUtils.isEmpty(sdkVersion) ? 74 : 76) != 76) {
            int step = cursor + 9;
            phase = step % 128;
            int parity = step % 2;
            return decode(327, '\u0cc4', 7).intern();
        }
        int step = phase + 125;
        cursor = step % 128;
        int parity = step % 2;
        return sdkVersion;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decode(334, '\uf9f5', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return listenerOf((AdColonyInterstitial) args.get(0));
            }
        });
        final AdColonyBridge bridge = this;
        handlers.put(decode(345, '\0', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return wrapInterstitialListener(bridge, (AdColonyInterstitialListener) args.get(0), ctx);
            }
        });
        handlers.put(decode(361, '\0', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                setInterstitialListener((AdColonyInterstitial) args.get(0), (AdColonyInterstitialListener) args.get(1));
                return null;
            }
        });
        handlers.put(decode(372, '\ue086', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return zoneIdOf((AdColonyInterstitial) args.get(0));
            }
        });
        handlers.put(decode(385, '\u9438', 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return adTypeOf((String) args.get(0));
            }
        });
        handlers.put(decode(394, '\ucb8c', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return rewardListener();
            }
        });
        handlers.put(decode(411, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return wrapRewardListener(bridge, (AdColonyRewardListener) argumentToWrap(args, AdColonyRewardListener.class),
                        ctx);
            }
        });
        handlers.put(decode(433, '\u11a2', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                setRewardListener((AdColonyRewardListener) argumentToSet(args, AdColonyRewardListener.class));
                return null;
            }
        });
        handlers.put(decode(450, '\u14a0', 8).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return appOption();
            }
        });
        handlers.put(decode(458, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return rewardAmountOf((AdColonyReward) args.get(0));
            }
        });
        handlers.put(decode(473, '\0', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return rewardNameOf((AdColonyReward) args.get(0));
            }
        });
        handlers.put(decode(486, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return rewardZoneIdOf((AdColonyReward) args.get(0));
            }
        });
        handlers.put(decode(501, '\u35d6', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return rewardSucceeded((AdColonyReward) args.get(0));
            }
        });
        handlers.put(decode(516, '\u4db3', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return zoneTypeOf((AdColonyZone) args.get(0));
            }
        });
        handlers.put(decode(527, '\0', 21).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return sdkVersion();
            }
        });
        handlers.put(decode(548, '\u476c', 10).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return messageOf((AdColonyCustomMessage) args.get(0));
            }
        });
        handlers.put(decode(558, '\0', 14).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return typeOf((AdColonyCustomMessage) args.get(0));
            }
        });
        int step = cursor + 13;
        phase = step % 128;
        int parity = step % 2;

        return handlers;
    }

    private static boolean isRewardSuccessful(AdColonyReward r) {
        int step = cursor + 39;
        phase = step % 128;
        int flag = step % 2 != 0 ? 87 : 94;
        boolean success = r.success();
        if (flag != 94) {
            try {
                int trap = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = phase + 57;
        cursor = next % 128;
        int nextParity = next % 2;
        return success;
    }

    static AdColonyInterstitialListener listenerOf(AdColonyInterstitial interstitial) {
        int step = cursor + 53;
        phase = step % 128;
        int parity = step % 2;
        AdColonyInterstitialListener listener = interstitial.getListener();
        int next = cursor + 83;
        phase = next % 128;
        if ((next % 2 != 0 ? 41 : 53) != 41) {
            return listener;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    static InterstitialListenerWrapper wrapInterstitialListener(AdColonyBridge bridge, AdColonyInterstitialListener listener,
            AdConfig2 context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = cursor + 37;
        phase = step % 128;
        if ((step % 2 != 0 ? 44 : 31) != 31) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        int step = phase + 77;
        cursor = step % 128;
        int parity = step % 2;
        interstitial.setListener(listener);
        int next = cursor + 1;
        phase = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static String zoneIdOf(AdColonyInterstitial interstitial) {
        int step = cursor + 71;
        phase = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        String zoneId = interstitial.getZoneID();
        if (flag != 0) {
            try {
                int trap = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneId;
    }

    static int adTypeOf(String zoneId) {
        int step = phase + 17;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 8 : 60;
        boolean rewarded = AdColony.getZone(zoneId).isRewarded();
        if (flag != 60) {
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (rewarded) {
                return Advertising.AdType.REWARDED_VIDEO.getValue();
            }
        } else if ((rewarded ? 1 : 0) == 1) {
            return Advertising.AdType.REWARDED_VIDEO.getValue();
        }
        int value = Advertising.AdType.INTERSTITIAL.getValue();
        int next = phase + 9;
        cursor = next % 128;
        if ((next % 2 == 0 ? 2 : 31) != 2) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdColonyRewardListener rewardListener() {
        int step = phase + 65;
        cursor = step % 128;
        AdColonyRewardListener listener;
        if ((step % 2 == 0 ? 73 : 18) != 73) {
            listener = AdColony.getRewardListener();
        } else {
            listener = AdColony.getRewardListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = cursor + 61;
        phase = next % 128;
        int nextParity = next % 2;
        return listener;
    }

    static RewardListenerWrapper wrapRewardListener(AdColonyBridge bridge, AdColonyRewardListener listener,
            AdConfig2 context) {
        RewardListenerWrapper wrapper = bridge.new RewardListenerWrapper(listener, context);
        int step = phase + 79;
        cursor = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static void setRewardListener(AdColonyRewardListener listener) {
        int step = phase + 15;
        cursor = step % 128;
        int parity = step % 2;
        AdColony.setRewardListener(listener);
        int next = phase + 51;
        cursor = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 79 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static Object appOption() {
        int step = phase + 37;
        cursor = step % 128;
        AdColonyAppOptions appOptions;
        int offset;
        int length;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            appOptions = AdColony.getAppOptions();
            offset = 572;
            length = 6;
        } else {
            appOptions = AdColony.getAppOptions();
            offset = 20251;
            length = 106;
        }
        return appOptions.getOption(decode(offset, '\0', length).intern());
    }

    static int rewardAmountOf(AdColonyReward reward) {
        int step = phase + 57;
        cursor = step % 128;
        int parity = step % 2;
        int rewardAmount = reward.getRewardAmount();
        int next = phase + 31;
        cursor = next % 128;
        int nextParity = next % 2;
        return rewardAmount;
    }

    static String rewardNameOf(AdColonyReward reward) {
        int step = cursor + 79;
        phase = step % 128;
        int parity = step % 2;
        String rewardName = reward.getRewardName();
        int next = cursor + 13;
        phase = next % 128;
        if ((next % 2 != 0 ? 0 : 54) != 54) {
            try {
                int length = ((Object[]) null).length;
                return rewardName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rewardName;
    }

    static String rewardZoneIdOf(AdColonyReward reward) {
        int step = phase + 53;
        cursor = step % 128;
        int parity = step % 2;
        String zoneId = reward.getZoneID();
        int next = phase + 21;
        cursor = next % 128;
        if ((next % 2 == 0 ? 44 : 62) != 62) {
            try {
                ((AdColonyBridge) null).superHashCode();
                return zoneId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneId;
    }

    static int zoneTypeOf(AdColonyZone zone) {
        int step = cursor + 51;
        phase = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        int zoneType = zone.getZoneType();
        if (flag != 0) {
            try {
                int trap = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return zoneType;
    }

    static String sdkVersion() {
        int step = phase + 121;
        cursor = step % 128;
        String sdkVersion;
        if ((step % 2 == 0 ? 7 : 77) != 7) {
            sdkVersion = AdColony.getSDKVersion();
        } else {
            sdkVersion = AdColony.getSDKVersion();
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = cursor + 61;
        phase = next % 128;
        if ((next % 2 != 0 ? 92 : 91) != 92) {
            return sdkVersion;
        }
        try {
            int trap = 80 / 0;
            return sdkVersion;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String messageOf(AdColonyCustomMessage message) {
        int step = phase + 49;
        cursor = step % 128;
        int flag = step % 2 == 0 ? 89 : 97;
        String text = message.getMessage();
        if (flag == 89) {
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = phase + 21;
        cursor = next % 128;
        int nextParity = next % 2;
        return text;
    }

    static String typeOf(AdColonyCustomMessage message) {
        int step = cursor + 101;
        phase = step % 128;
        int parity = step % 2;
        String type = message.getType();
        int next = phase + 121;
        cursor = next % 128;
        if ((next % 2 == 0 ? 72 : 6) != 6) {
            try {
                int trap = 64 / 0;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    // Decodes a string from the packed character table by XOR with a position-dependent mask.
    static String decode(int offset, char key, int length) {
        length = Math.max(0, Math.min(length, data.length - offset));
        int step = phase + 45;
        int current = cursor = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        int next = current + 75;
        phase = next % 128;
        int nextParity = next % 2;
        for (; (index < length ? 70 : 11) != 11; index++) {
            chars[index] = (char) (int) (data[offset + index] ^ index * mask ^ key);
        }
        return new String(chars);
    }

    // Lets the static initializer pass on a checked exception unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class RewardListenerWrapper extends ListenerWrapper<AdColonyRewardListener> implements AdColonyRewardListener, EventSink {

        private static int tick = 1;
        private static char keyChar = '\u0005';
        private static int tock;
        private static char[] alphabet = {};
        private AdConfig2 context;
        private AdColonyBridge owner;

        RewardListenerWrapper(AdColonyRewardListener delegate, AdConfig2 context) {
            super(delegate);
            owner = AdColonyBridge.this;
            this.context = context;
        }

        @Override
        public void onReward(final AdColonyReward reward) {
            AdColonyBridge bridge = owner;
            AdConfig2 callContext = context;
            String event = decode("",
                    31, (byte) 97).intern();
            int one = 1;
            bridge.dispatch(this, callContext, event, reward);

            if (getListener() != null) {
                int step = tick + 27;
                tock = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    ((AdColonyRewardListener) getListener()).onReward(reward);
                } else {
                    ((AdColonyRewardListener) getListener()).onReward(reward);
                    try {
                        ((RewardListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            int next = tock + 9;
            tick = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                try {
                    ((RewardListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Decodes a string pair by pair through a character grid.
        private static String decode(String s, int length, byte delta) {
            Object source = s;
            if (s != null) {
                int step = tick + 121;
                tock = step % 128;
                int parity = step % 2;
                source = s.toCharArray();
                int next = tick + 93;
                tock = next % 128;
                int nextParity = next % 2;
            }
            char[] input = (char[]) source;
            char[] table = alphabet;
            char key = keyChar;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - delta);
            }
            if ((length > 1 ? 52 : 34) == 52) {
                for (int index = 0; index < length; index += 2) {
                    char first = input[index];
                    int pair = index + 1;
                    char second = input[pair];
                    if (first == second) {
                        int step = tick + 21;
                        tock = step % 128;
                        int parity = step % 2;
                        output[index] = (char) (first - delta);
                        output[pair] = (char) (second - delta);
                    } else {
                        int firstColumn = CharMath.colOf(first, key);
                        int firstRow = CharMath.rowOf(first, key);
                        int secondColumn = CharMath.colOf(second, key);
                        int secondRow = CharMath.rowOf(second, key);
                        if (firstRow == secondRow) {
                            int step = tock + 25;
                            tick = step % 128;
                            int parity = step % 2;
                            int firstShifted = CharMath.indexAt(firstColumn, key);
                            int secondShifted = CharMath.indexAt(secondColumn, key);
                            int firstCell = CharMath.pairIndex(firstShifted, firstRow, key);
                            int secondCell = CharMath.pairIndex(secondShifted, secondRow, key);
                            output[index] = table[firstCell];
                            output[pair] = table[secondCell];
                        } else if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                            int firstCell = CharMath.pairIndex(firstColumn, secondRow, key);
                            int secondCell = CharMath.pairIndex(secondColumn, firstRow, key);
                            output[index] = table[firstCell];
                            output[pair] = table[secondCell];
                        } else {
                            int firstShifted = CharMath.indexAt(firstRow, key);
                            int secondShifted = CharMath.indexAt(secondRow, key);
                            int firstCell = CharMath.pairIndex(firstColumn, firstShifted, key);
                            int secondCell = CharMath.pairIndex(secondColumn, secondShifted, key);
                            output[index] = table[firstCell];
                            output[pair] = table[secondCell];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerWrapper extends AdColonyInterstitialListener implements EventSink {

        private static int tock;
        private static int tick = 1;
        private static char[] data = {};
        private static long mask = -7921443832298698968L;
        private AdColonyInterstitialListener delegate;
        private AdConfig2 context;
        private AdColonyBridge owner;

        InterstitialListenerWrapper(AdColonyInterstitialListener delegate, AdConfig2 context) {
            this.owner = AdColonyBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public final Object getListener() {
            int step = tick + 15;
            int current = tock = step % 128;
            int parity = step % 2;
            AdColonyInterstitialListener listener = delegate;
            int next = current + 107;
            tick = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        @Override
        public void onRequestFilled(final AdColonyInterstitial ad) {
            owner.dispatch(this, context, decode(0, '\uba2e', 44).intern(), ad);
            AdColonyInterstitialListener listener = delegate;
            if ((listener != null ? 74 : 21) != 21) {
                listener.onRequestFilled(ad);
                int step = tick + 71;
                tock = step % 128;
                int parity = step % 2;
            }
            int step = tock + 95;
            tick = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onRequestNotFilled(final AdColonyZone zone) {
            int step = tick + 103;
            tock = step % 128;
            if (step % 2 != 0) {
                AdColonyBridge bridge = owner;
                AdConfig2 callContext = context;
                String event = decode(31, '\0', 2).intern();
                Object[] args = new Object[1];
                args[1] = zone;
                bridge.dispatch(this, callContext, event, args);
                if ((delegate != null ? 5 : 42) != 5) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(44, '\0', 47).intern(), zone);
                if ((delegate != null ? 98 : 62) == 62) {
                    return;
                }
            }
            int next = tock + 99;
            tick = next % 128;
            if (next % 2 == 0) {
                delegate.onRequestNotFilled(zone);
                try {
                    ((InterstitialListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onRequestNotFilled(zone);
            }
        }

        @Override
        public void onOpened(final AdColonyInterstitial ad) {
            int step = tock + 17;
            tick = step % 128;
            int parity = step % 2;
            owner.dispatch(this, context, decode(91, '\0', 37).intern(), ad);
            AdColonyInterstitialListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                listener.onOpened(ad);
                int next = tick + 63;
                tock = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onExpiring(final AdColonyInterstitial ad) {
            int step = tock + 91;
            tick = step % 128;
            if (step % 2 == 0) {
                AdColonyBridge bridge = owner;
                AdConfig2 callContext = context;
                String event = decode(15256, '\0', 62).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.dispatch(this, callContext, event, args);
                if ((delegate != null ? 90 : 68) != 68) {
                    delegate.onExpiring(ad);
                }
            } else {
                owner.dispatch(this, context, decode(204, '\0', 39).intern(), ad);
                if (delegate != null) {
                    delegate.onExpiring(ad);
                }
            }
            int next = tock + 35;
            tick = next % 128;
            if ((next % 2 == 0 ? 55 : 95) != 55) {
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
        public void onLeftApplication(final AdColonyInterstitial ad) {
            AdColonyBridge bridge = owner;
            AdConfig2 callContext = context;
            String event = decode(243, '\ub4e2', 46).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            bridge.dispatch(this, callContext, event, args);
            AdColonyInterstitialListener listener = delegate;
            if ((listener != null ? 89 : 40) == 89) {
                int step = tock + 13;
                tick = step % 128;
                int flag = step % 2 == 0 ? 1 : zero;
                listener.onLeftApplication(ad);
                if (flag == 1) {
                    try {
                        ((InterstitialListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = tick + 7;
                tock = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onClosed(final AdColonyInterstitial ad) {
            int step = tick + 29;
            tock = step % 128;
            int flag = step % 2 != 0 ? 62 : 27;
            int one = 1;
            int zero = 0;
            forward: {
                if (flag != 27) {
                    AdColonyBridge bridge = owner;
                    AdConfig2 callContext = context;
                    String event = decode(23629, '\0', 53).intern();
                    Object[] args = new Object[0];
                    args[1] = ad;
                    bridge.dispatch(this, callContext, event, args);
                    if ((delegate != null ? 0 : one) != 0) {
                        break forward;
                    }
                } else {
                    owner.dispatch(this, context, decode(128, '\0', 37).intern(), ad);
                    if ((delegate == null ? 1 : zero) == 1) {
                        break forward;
                    }
                }
                delegate.onClosed(ad);
                int inner = tick + 19;
                tock = inner % 128;
                int innerParity = inner % 2;
            }
            int next = tick + 35;
            tock = next % 128;
            if (next % 2 != 0) {
                try {
                    ((InterstitialListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onIAPEvent(final AdColonyInterstitial ad, String product_id, int engagement_type) {
            int step = tick + 63;
            tock = step % 128;
            int parity = step % 2;
            AdColonyBridge bridge = owner;
            AdConfig2 callContext = context;
            String event = decode(165, '\u4715', 39).intern();
            Object[] args = new Object[3];
            args[0] = ad;
            int one = 1;
            args[1] = product_id;
            args[2] = engagement_type;
            bridge.dispatch(this, callContext, event, args);
            AdColonyInterstitialListener listener = delegate;
            if ((listener != null ? 83 : 94) == 83) {
                int inner = tick + 69;
                tock = inner % 128;
                int flag = inner % 2 != 0 ? 0 : one;
                listener.onIAPEvent(ad, product_id, engagement_type);
                if (flag == 0) {
                    try {
                        int trap = 70 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onClicked(final AdColonyInterstitial ad) {
            owner.dispatch(this, context, decode(289, '\ufba1', 38).intern(), ad);
            AdColonyInterstitialListener listener = delegate;
            if ((listener != null ? 68 : 43) == 68) {
                int step = tock + 81;
                tick = step % 128;
                int parity = step % 2;
                listener.onClicked(ad);
                int next = tock + 41;
                tick = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onAudioStarted(final AdColonyInterstitial ad) {
            int step = tock + 69;
            tick = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                AdColonyBridge bridge = owner;
                AdConfig2 callContext = context;
                String event = decode(6362, '\u8aff', 39).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                bridge.dispatch(this, callContext, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(370, '\u8aff', 43).intern(), ad);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            }
            int next = tick + 71;
            tock = next % 128;
            if ((next % 2 != 0 ? 47 : 96) != 96) {
                delegate.onAudioStarted(ad);
                try {
                    ((InterstitialListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onAudioStarted(ad);
            }
        }

        @Override
        public void onAudioStopped(final AdColonyInterstitial ad) {
            int step = tick + 75;
            tock = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                AdColonyBridge bridge = owner;
                AdConfig2 callContext = context;
                String event = decode(28976, '\0', 22).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                bridge.dispatch(this, callContext, event, args);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, context, decode(327, '\0', 43).intern(), ad);
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            }
            int next = tock + 95;
            tick = next % 128;
            int nextParity = next % 2;
            delegate.onAudioStopped(ad);
        }

        // Decodes a string from this class's character table by XOR with a position-dependent mask.
        private static String decode(int offset, char key, int length) {
            length = Math.max(0, Math.min(length, data.length - offset));
            char[] chars = new char[length];
            int zero = 0;
            int index = 0;
            while (true) {
                if ((index < length ? 9 : 67) != 9) {
                    String result = new String(chars);
                    int step = tick + 21;
                    tock = step % 128;
                    if ((step % 2 == 0 ? 1 : zero) != 0) {
                        return result;
                    }
                    try {
                        ((InterstitialListenerWrapper) null).superHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int step = tick + 59;
                tock = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (data[offset + index] ^ index * mask ^ key);
                index++;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
