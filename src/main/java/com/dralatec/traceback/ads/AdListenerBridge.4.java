package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import java.util.List;

/**
 * The bridge forwards the VAST parser and placement reporter fields through static accessors, so
 * each accessor is a plain field read wrapped in counter updates.
 */
@SuppressWarnings("UnusedDeclaration")
public final class AdListenerBridge extends ScriptBridge {
    // Paired counters: sequence stays even and counterB odd, so the parity checks below never fire.
    static int sequence = 0;
    static int counterB		= 1;
    private static char[] keyTable;
    private static long keySeed;

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        // Even plus odd stays odd, and taking the value modulo 128 keeps parity, so counterB stays
        // odd. For example, 0 + 109 = 109.
        counterB = (sequence + 109) % 128;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        counterB = (sequence + 73) % 128;
        return iconClicks;
    }

    /**
     * Only the read of clicks.clickThrough matters; the counter steps around it must keep their
     * parity or the guarded branches would start throwing.
     */
    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        // counterB is odd, so first is even. With counterB = 1, first = 72, sequence becomes 72
        // and the branch below is skipped.
        int first = counterB + 71;
        sequence = first % 128;
        String clickThrough = clicks.clickThrough;
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // counterB is still odd, so second is even and the division by zero below stays unreached.
        int second = counterB + 29;
        sequence = second % 128;
        if (second % 2 != 0) {
            int quotient = 83 / 0;
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        counterB = (sequence + 111) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        sequence = (counterB + 39) % 128;
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        // sequence is even, so step is odd, which leaves the even-only branch skipped. For
        // example, 0 + 113 = 113.
        int step = sequence + 113;
        counterB = step % 128;
        List mediaFiles = ad.mediaFiles;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = counterB + 91;
        sequence = step % 128;
        String url = file.url;
        if (step % 2 != 0) {
            int quotient = 19 / 0;
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = counterB + 29;
        sequence = step % 128;
        String clickThrough = clicks.clickThrough;
        if (step % 2 != 0) {
            int quotient = 16 / 0;
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        sequence = (counterB + 41) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        // sequence has just been set odd plus odd, which is even, so step is odd and the null
        // dereference is skipped.
        int step = sequence + 27;
        counterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return clickTrackingUrls;
    }

    static List getVideoCustomClickUrls(VASTParser.VideoClicks clicks) {
        sequence = (counterB + 63) % 128;
        List customClickUrls = clicks.customClickUrls;
        counterB = (sequence + 83) % 128;
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        sequence = (counterB + 41) % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        counterB = (sequence + 123) % 128;
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        counterB = (sequence + 57) % 128;
        String clickThrough = clicks.clickThrough;
        sequence = (counterB + 75) % 128;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        // sequence is even, so first and second are both odd; neither even-only branch runs.
        int first = sequence + 61;
        counterB = first % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (first % 2 == 0) {
            int quotient = 11 / 0;
        }
        int second = sequence + 47;
        counterB = second % 128;
        if (second % 2 == 0) {
            int quotient = 44 / 0;
        }
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int first = counterB + 109;
        sequence = first % 128;
        String type = bidder.type;
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int second = counterB + 37;
        sequence = second % 128;
        if (second % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        sequence = (counterB + 67) % 128;
        String price = bidder.price;
        int step = counterB + 19;
        sequence = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        // sequence is even, so first is odd. counterB then becomes odd, second becomes even, and
        // both guards stay false.
        int first = sequence + 5;
        counterB = first % 128;
        String tag = source.tag;
        if (first % 2 == 0) {
            ((AdListenerBridge) null).super$hashCode();
        }
        int second = counterB + 39;
        sequence = second % 128;
        if (second % 2 != 0) {
            ((AdListenerBridge) null).super$hashCode();
        }
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int first = counterB + 121;
        sequence = first % 128;
        String type = source.type;
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int second = sequence + 115;
        counterB = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return type;
    }

    static List getAuctionBidders(AdPlacementReporter.SuperAuction auction) {
        counterB = (sequence + 93) % 128;
        List bidders = auction.bidders;
        counterB = (sequence + 123) % 128;
        return bidders;
    }

    static List getAuctionDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = sequence + 31;
        counterB = step % 128;
        List demandSources = auction.demandSources;
        if (step % 2 == 0) {
            ((AdListenerBridge) null).super$hashCode();
        }
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counterB + 29;
        sequence = step % 128;
        String itemId = reporter.itemId;
        if (step % 2 != 0) {
            ((AdListenerBridge) null).super$hashCode();
        }
        return itemId;
    }

    static String getItemBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        counterB = (sequence + 65) % 128;
        String buyer = reporter.buyer;
        int step = sequence + 121;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((AdListenerBridge) null).super$hashCode();
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getItemSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        sequence = (counterB + 25) % 128;
        // This is the only accessor here that calls a method rather than reading a field, so any
        // behaviour of getSuperAuction passes through unchanged.
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        sequence = (counterB + 25) % 128;
        return superAuction;
    }

    static List getAdCreatives(VASTParser.Ad ad) {
        counterB = (sequence + 43) % 128;
        List creatives = ad.creatives;
        sequence = (counterB + 115) % 128;
        return creatives;
    }

    /**
     * Each output char combines keyTable at i + valueOffset with i * keySeed and seed. The caller
     * must keep valueOffset + length within keyTable, or an ArrayIndexOutOfBoundsException is
     * thrown. A length of zero yields an empty string.
     */
    private static String decodeChars(final int valueOffset, char seed, final int length) {
        final char[] charValues = new char[length];
        for (int i = 0; i < length; i++) {
            int current = counterB;
            sequence = (current + 3) % 128;
            charValues[i] = (char) (keyTable[i + valueOffset] ^ (i * keySeed) ^ seed);
            sequence = (current + 81) % 128;
        }
        return new String(charValues);
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown from a method that declares none. At
     * runtime the object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This wraps a VASTVideoViewListener. Each callback first reports an event name to
     * owner.dispatch with the tracker, then forwards to the delegate when one is set.
     */
    class VastListener implements VASTVideoView.VASTVideoViewListener, AdEventHandler {
        // Paired counters: position stays even and counter odd, so the parity checks below never fire.
        private static int counter = 1;
        private static short[] shortData;
        private static int position;
        private static int lengthOffset = 34;
        private static byte[] byteData={
0xFFFFFFFF,1,3,-14,35,-34,-1,65,-68,13,
-9,9,-15,1,10,29,-43,18,-4,19,
-25,10,1,-5,19,2,1,18,-21,-1,
-7,3,8,27,-40,-1,65,-68,13,-9,
9,-15,1,10,29,-43,18,-4,19,-25,
10,1,-5,19,2,1,18,-21,-1,-6,
8,-6,-3,41,-43,-1,65,-68,13,-9,
9,-15,1,10,29,-43,18,-4,19,-25,
10,1,-5,19,2,1,18,-21,-1,-9,
-4,17,28,-32,-17,13,-11,6,9,2,
-11,37,-37,-1,65,-68,13,-9,9,-15,
1,10,29,-43,18,-4,19,-25,10,1,
-5,19,2,1,18,-21,-1,6,-11,19,
-2,-6,-3,-4,0,47,-51,14,1,25,
-24,35,-45,-1,65,-68,13,-9,9,-15,
1,10,29,-43,18,-4,19,-25,10,1,
-5,19,2,1,18,-21,-14,4,3,9,
53,-68,13,-9,9,-15,1,10,29,-43,
18,-4,19,-25,10,1,-5,19,2,1,
18,-21,0,0,0,0,0,0,};
        private static int indexOffset = -1025321646;
        private static int charOffset = 407482517;
        /**
         * This captures the enclosing bridge so dispatch always goes to the instance that created
         * this listener.
         */
        private AdListenerBridge owner = AdListenerBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private AdConfig2 tracker;

        /**
         * delegate may be null; every callback checks it before forwarding.
         */
        VastListener(VASTVideoView.VASTVideoViewListener delegate,
                     AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded() {
            // position starts at 0 and stays even, so counter stays odd and every guarded throw in
            // this class is skipped.
            counter = (position + 51) % 128;
            // The event is dispatched before the delegate is called, so observers see it even when
            // there is no delegate.
            owner.dispatch(this, tracker,
                    decodeString((short) 0, -4, (byte) 0, -407482431, 1025321646).intern());
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (listener != null) {
                // position is even, so step is odd and the even-only branch after the delegate
                // call never runs.
                int step = position + 57;
                counter = step % 128;
                listener.onLoaded();
                if (step % 2 == 0) {
                    ((VastListener) null).super$hashCode();
                }
            }
        }

        @Override
        public void onFailed() {
            position = (counter + 57) % 128;
            owner.dispatch(this, tracker,
                    decodeString((short) 0, -4, (byte) 0, -407482431, 1025321675).intern());
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (listener != null) {
                position = (counter + 89) % 128;
                listener.onFailed();
            }
            counter = (position + 85) % 128;
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, tracker,
                    decodeString((short) 0, -3, (byte) 0, -407482431, 1025321704).intern());
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (listener != null) {
                int step = counter + 125;
                position = step % 128;
                listener.onClicked();
                if (step % 2 != 0) {
                    ((VastListener) null).super$hashCode();
                }
                position = (counter + 121) % 128;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            // counter is odd, so step is even and only the first branch runs. That branch
            // dispatches the event together with its argument.
            int step = counter + 59;
            position = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, 5, (byte) 0, -407482431, 1025321734).intern(), event);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString((short) 0, 2, (byte) 1, -407482431, 1025321734).intern();
                Object[] args = new Object[0];
                args[1] = event;
                owner.dispatch(this, tracker, name, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onIncentiveEarned(event);
            counter = (position + 37) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            // position is even, so step is odd and control always takes the else branch, which
            // dispatches without extra arguments.
            int step = position + 77;
            counter = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker,
                        decodeString((short) 1, 95, (byte) 0, -407482431, 1025321772).intern(), new Object[1]);
                if (delegate != null) {
                    delegate.onAdLeftApplication();
                }
            } else {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, 7, (byte) 0, -407482431, 1025321772).intern());
                if (delegate != null) {
                    delegate.onAdLeftApplication();
                }
            }
            int next = position + 121;
            counter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void close() {
            // position is even, so step is odd and the first branch runs.
            int step = position + 19;
            counter = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, -7, (byte) 0, -407482431, 1025321812).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, 59, (byte) 1, -407482431, 1025321812).intern());
                if (delegate == null) {
                    return;
                }
            }
            // counter is odd, so next is even and the guard after delegate.close() stays false.
            int next = counter + 43;
            position = next % 128;
            delegate.close();
            if (next % 2 != 0) {
                ((VastListener) null).super$hashCode();
            }
        }

        @Override
        public final Object getDelegate() {
            // counter is odd, so step is even and the division by zero is skipped.
            int step = counter + 67;
            position = step % 128;
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (step % 2 != 0) {
                int quotient = 41 / 0;
            }
            return listener;
        }

        /**
         * The string is built from a start char plus count - 1 deltas read backwards from the
         * table. skipDelta is added to each delta and key is XORed into it.
         */
        private static String decodeString(final short skipDelta, final int original, final byte key,
                                           final int multiplier, final int mod) {
            final StringBuilder b = new StringBuilder();
            int offset = lengthOffset;
            // count comes out as original + 34. A count of zero or below yields an empty string.
            int count = original + offset;
            int extra = 0;
            // A length of -1 means the real length is stored in the table.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    // The narrowing cast keeps the stored length in the byte range, so a table
                    // value plus offset above 127 wraps around.
                    count = (byte) (bytes[indexOffset + mod] + offset);
                } else {
                    count = (short) (shortData[indexOffset + mod] + offset);
                }
            }
            if (count > 0) {
                int step = (counter + 71) % 128;
                position = step;
                // Reading starts at the last delta and walks down, so the table must hold count -
                // 1 entries ending at this index.
                int operationIndex = mod + count - 2 + indexOffset;
                if (lengthFromTable) {
                    step += 55;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        extra = 1;
                    }
                }
                operationIndex += extra;
                // The first char is fixed by multiplier + charOffset and does not depend on the
                // table.
                char specialDelta = (char) (multiplier + charOffset);
                b.append(specialDelta);
                for (int i = 1; i < count; i++) {
                    counter = (position + 109) % 128;
                    byte[] bytes = byteData;
                    short countedChars;
                    if (bytes != null) {
                        countedChars = (byte) (bytes[operationIndex] + skipDelta);
                    } else {
                        countedChars = (short) (shortData[operationIndex] + skipDelta);
                    }
                    operationIndex--;
                    // Deltas accumulate, so each char depends on every earlier delta, and changing
                    // one table entry shifts all later chars.
                    specialDelta += countedChars ^ key;
                    b.append(specialDelta);
                }
            }
            String result = b.toString();
            counter = (position + 31) % 128;
            return result;
        }

        /**
         * This exposes Object.hashCode for the guarded calls above, which only run if the parity
         * invariant breaks.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
