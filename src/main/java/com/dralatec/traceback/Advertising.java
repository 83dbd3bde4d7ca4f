/*
 * Pairs each ad kind and advertiser id kind with the fixed int that events carry. AdType can also
 * map an int back to its constant, and falls back to UNKNOWN for any value it does not hold.
 */
package com.dralatec.traceback;

/**
 * Ad kinds and advertiser id kinds, each with the int value sent in events.
 */
public final class Advertising {

    public enum AdType {
        UNKNOWN(-1),
        BANNER(0),
        INTERSTITIAL(1),
        REWARDED_VIDEO(2),
        NATIVE(3),
        NATIVE_HTML(4),
        EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Scans the values in order, so callers never get null: 2 gives REWARDED_VIDEO, while 7 or
         * -5 match nothing and give UNKNOWN, as -1 does.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        AMAZON_ID(1),
        DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
