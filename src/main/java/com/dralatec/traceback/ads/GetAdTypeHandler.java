package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;

import java.util.List;

final class GetAdTypeHandler
        implements ScriptBridge.Handler2 {
    @Override
    public final Object handle(List<Object> args, AdConfig2 context) {
        String name = (String) args.get(0);
        int type = -1;

        switch (name.hashCode()) {
            case -1386349364:
                if (name.equals(AmazonAdsBridge.decryptString(291, '\u5523', 30).intern())) {
                    type = 0;
                }
                break;
            case -751287757:
                if (name.equals(AmazonAdsBridge.decryptString(401, '\u624c', 39).intern())) {
                    type = 4;
                }
                break;
            case 637293896:
                if (name.equals(AmazonAdsBridge.decryptString(371, '\u7404', 30).intern())) {
                    type = 3;
                }
                break;
            case 787808173:
                if (name.equals(AmazonAdsBridge.decryptString(321, '\u0000', 25).intern())) {
                    int counter = AmazonAdsBridge.decodeCounter + 29;
                    AmazonAdsBridge.decodeIndex = counter % 128;
                    int parity = counter % 2;
                    type = 1;
                }
                break;
            case 787808174:
                if (name.equals(AmazonAdsBridge.decryptString(346, '\u0000', 25).intern())) {
                    int counter = AmazonAdsBridge.decodeIndex + 45;
                    AmazonAdsBridge.decodeCounter = counter % 128;
                    if (counter % 2 == 0) {
                        type = 5;
                        break;
                    }
                    type = 2;
                }
                break;
            default:
                break;
        }

        AdProperties.AdType adType;
        switch (type) {
            case 0:
                adType = AdProperties.AdType.IMAGE_BANNER;
                break;
            case 1:
                adType = AdProperties.AdType.MRAID_1;
                break;
            case 2:
                adType = AdProperties.AdType.MRAID_2;
                break;
            case 3:
                adType = AdProperties.AdType.INTERSTITIAL;
                int counter = AmazonAdsBridge.decodeCounter + 111;
                AmazonAdsBridge.decodeIndex = counter % 128;
                int parity = counter % 2;
                break;
            case 4:
                adType = AdProperties.AdType.MODELESS_INTERSTITIAL;
                break;
            default:
                adType = null;
        }

        return adType;
    }
}
