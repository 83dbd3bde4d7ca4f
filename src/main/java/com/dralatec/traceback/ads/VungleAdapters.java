package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class VungleAdapters {

    public static final class VungleApiAdapter implements SdkAdapterSpec {

        private static int sIndex = 0;
        private static int sSeed = 1;
        private static int sShift = 13;

        @Override
        public final String getAdapterName() {
            sIndex = ((sSeed + 21) % 128);
            boolean even = (0 == ((sSeed + 21) % 2));
            String name = decodeChars(33, 112, 3, true, "").intern();
            sIndex = ((sSeed + 25) % 128);
            boolean evenAfter = (0 == ((sSeed + 25) % 2));
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int index = sIndex;
            sSeed = ((index + 125) % 128);
            boolean even = (0 == ((index + 125) % 2));
            Class clientClass = VungleApiClient.class;
            sSeed = ((index + 29) % 128);
            if (0 == ((index + 29) % 2)) {
                ((VungleApiAdapter) null).hashCode();
            }
            return clientClass;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decodeChars(22, 108, 11, false, "").intern(), decodeChars(3, 60, 1, false, "").intern());
            sIndex = ((sSeed + 107) % 128);
            boolean even = (0 == ((sSeed + 107) % 2));
            return names;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            ScriptBridge adapter = new SdkBridge(decodeChars(11, 106, 3, true, "").intern(), agent);
            sSeed = ((sIndex + 53) % 128);
            if (0 == ((sIndex + 53) % 2)) {
                ((VungleApiAdapter) null).hashCode();
            }
            return adapter;
        }

        @Override
        public final String getVersion() {
            sIndex = ((sSeed + 57) % 128);
            if (0 != ((sSeed + 57) % 2)) {
                return decodeChars(52, 9, 3, false, "").intern();
            } else {
                return decodeChars(6, 122, 2, true, "").intern();
            }
        }

        // Shifts each char, then optionally rotates and reverses the result.
        private static String decodeChars(int length, int increment, int rotate, boolean inverted, String data) {
            char[] source = (data == null) ? null : data.toCharArray();
            length = Math.min(length, source.length);
            rotate = Math.min(rotate, length);
            char[] output = new char[length];
            int i = 0;
            while (i < length) {
                output[i] = (char) (source[i] + increment);
                output[i] -= sShift;
                ++i;
            }

            if (rotate > 0) {
                sSeed = ((sIndex + 91) % 128);
                boolean even = (0 == ((sIndex + 91) % 2));
                char[] tmp = new char[length];
                System.arraycopy(output, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, output, length - rotate, rotate);
                System.arraycopy(tmp, rotate, output, 0, length - rotate);
            }

            if (inverted) {
                char[] reversed = new char[length];
                int j = 0;

                while (j < length) {
                    sSeed = ((sIndex + 105) % 128);
                    if (0 == ((sIndex + 105) % 2)) {
                        reversed[j] = output[(length >>> j) * 1];
                        j += 0;
                    } else {
                        reversed[j] = output[length - j - 1];
                        ++j;
                    }
                }

                output = reversed;
            }

            return new String(output);
        }
    }

    public static final class VungleClientAdapter implements SdkAdapterSpec {

        private static long xorKey = 4774924787385730384L;
        private static int sIndex = 0;
        private static int sSeed = 1;

        @Override
        public final String getAdapterName() {
            sIndex = ((sSeed + 25) % 128);
            String name;
            if (0 != ((sSeed + 25) % 2)) {
                name = decryptString("").intern();

                int length = ((Object[]) null).length;
            } else {
                name = decryptString("").intern();
            }

            return name;
        }

        @Override
        public final Class getSdkClass() {
            int seed = sSeed;
            sIndex = ((seed + 1) % 128);
            boolean even = ((seed + 1) % 2) == 0;
            Class clientClass = com.vungle.warren.network.VungleApiClient.class;
            sIndex = ((seed + 33) % 128);
            if (0 != ((seed + 33) % 2)) {
                int length = ((Object[]) null).length;
            }
            return clientClass;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decryptString("").intern(), decryptString("").intern());
            sSeed = ((sIndex + 99) % 128);
            boolean even = (0 == ((sIndex + 99) % 2));
            return names;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            ScriptBridge adapter = new SdkBridge(decryptString("").intern(), agent);
            sIndex = ((sSeed + 95) % 128);
            if (0 != ((sSeed + 95) % 2)) {
                int length = ((Object[]) null).length;
            }
            return adapter;
        }

        @Override
        public final String getVersion() {
            sIndex = ((sSeed + 89) % 128);
            String version;
            if (0 != ((sSeed + 89) % 2)) {
                version = decryptString("").intern();

                ((VungleClientAdapter) null).hashCode();
            } else {
                version = decryptString("").intern();
            }

            sIndex = ((sSeed + 117) % 128);
            if (0 != ((sSeed + 117) % 2)) {
                ((VungleClientAdapter) null).hashCode();
            }
            return version;
        }

        // The first char is the key; every following char is XORed with its position times the key.
        private static String decryptString(String data) {
            char[] encrypted = null;
            if (data != null) {
                encrypted = data.toCharArray();
                sIndex = ((sSeed + 19) % 128);
                boolean even = (0 == ((sSeed + 19) % 2));
            }
            char key = encrypted.length > 0 ? encrypted[0] : 0;
            char[] decoded = new char[Math.max(0, encrypted.length - 1)];

            for (int i = 1; i < encrypted.length; i++) {
                sSeed = ((sIndex + 25) % 128);
                boolean even = (0 == ((sIndex + 25) % 2));
                decoded[i - 1] = (char) (int) (encrypted[i] ^ i * key ^ xorKey);
            }
            return new String(decoded);
        }
    }

    public static final class VunglePubAdapter implements SdkAdapterSpec {

        private static int sIndex = 1;
        private static char[] table = new char[]{};
        private static int sCounter = 0;

        @Override
        public final String getAdapterName() {
            sIndex = ((sCounter + 89) % 128);
            if (0 != ((sCounter + 89) % 2)) {
                return decryptChars(new int[]{}, "", true).intern();
            } else {
                return decryptChars(new int[]{}, "", false).intern();
            }
        }

        @Override
        public final Class getSdkClass() {
            sIndex = ((sCounter + 91) % 128);
            Class pubClass;
            if (0 == ((sCounter + 91) % 2)) {
                pubClass = VunglePub.class;

                ((VunglePubAdapter) null).hashCode();
            } else {
                pubClass = VunglePub.class;
            }
            sIndex = ((sCounter + 15) % 128);
            boolean even = (0 == ((sCounter + 15) % 2));
            return pubClass;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decryptChars(new int[]{}, "", true).intern(), decryptChars(new int[]{}, "", false).intern());
            sIndex = ((sCounter + 59) % 128);
            if (0 == ((sCounter + 59) % 2)) {
                int length = ((Object[]) null).length;
            }
            return names;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            ScriptBridge adapter = new SdkBridge(decryptChars(new int[]{}, "", false).intern(), agent);
            sCounter = ((sIndex + 5) % 128);
            boolean even = (0 == ((sIndex + 5) % 2));
            return adapter;
        }

        @Override
        public final String getVersion() {
            sCounter = ((sIndex + 27) % 128);
            if (0 == ((sIndex + 27) % 2)) {
                return decryptChars(new int[]{}, "", false).intern();
            } else {
                return decryptChars(new int[]{}, "", true).intern();
            }
        }

        // keys holds start, length, subtracted offset and rotation into the shared char table.
        private static String decryptChars(int[] keys, String data, boolean reverse) {
            try {
                int counter = (sIndex + 35) % 128;
                sCounter = counter;
                boolean evenStart = (0 == ((sIndex + 35) % 2));
                byte[] xorStrip = null;
                if (data != null) {
                    sIndex = ((counter + 95) % 128);
                    boolean evenIndex = (0 == ((counter + 95) % 2));
                    xorStrip = data.getBytes("ISO-8859-1");
                }
                keys = Arrays.copyOf(keys, Math.max(4, keys.length));
                int start = keys[0];
                int length = keys[1];
                int xorOffset = keys[2];
                int transformations = keys[3];
                char[] source = table;

                char[] workBuffer = new char[length];
                System.arraycopy(source, start, workBuffer, 0, length);

                if (xorStrip != null) {
                    sIndex = ((sCounter + 39) % 128);
                    boolean even = (0 == ((sCounter + 39) % 2));

                    char[] xoredChars = new char[length];
                    char previous = '\u0000';

                    for (int i = 0; i < length; i++) {
                        sCounter = ((sIndex + 49) % 128);
                        boolean evenStep = (0 == ((sIndex + 49) % 2));
                        if (xorStrip[i] == 1) {
                            xoredChars[i] = (char) ((workBuffer[i] << 1) + 1 - previous);
                        } else {
                            xoredChars[i] = (char) ((workBuffer[i] << 1) - previous);
                        }

                        previous = xoredChars[i];
                    }

                    sCounter = ((sIndex + 35) % 128);
                    boolean evenAfter = (0 == ((sIndex + 35) % 2));
                    workBuffer = xoredChars;
                }

                if (transformations > 0) {
                    char[] tmp = new char[length];
                    System.arraycopy(workBuffer, 0, tmp, 0, length);
                    System.arraycopy(tmp, 0, workBuffer, length - transformations, transformations);
                    System.arraycopy(tmp, transformations, workBuffer, 0, length - transformations);
                }

                if (reverse) {
                    char[] reversed = new char[length];
                    int i = 0;

                    while (i < length) {
                        sCounter = ((sIndex + 35) % 128);
                        if (0 != ((sIndex + 35) % 2)) {
                            reversed[i] = workBuffer[(length + i) / 0];
                            i += 83;
                            continue;
                        }
                        reversed[i] = workBuffer[length - i - 1];
                        i++;
                    }

                    workBuffer = reversed;
                }

                if (xorOffset > 0) {
                    for (int i = 0; i < length; ++i) {
                        workBuffer[i] -= keys[2];
                    }
                }
                return new String(workBuffer);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable, checked ones included, without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
