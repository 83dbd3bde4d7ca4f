package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.dralatec.traceback.IAgent;

public final class InneractiveSupport {
    public static final class InneractiveNetwork implements SdkAdapterSpec {
        private static int stepCount;
        private static int stepState = 1;
        private static char[] encodedChars = {};

        @Override
        public final String getAdapterName() {
            stepState = (stepCount + 71) % 128;
            String decodeString = decodeString(new int[]{}, "", false).intern();
            stepCount = (stepState + 89) % 128;
            return decodeString;
        }

        @Override
        public final Class getSdkClass() {
            int count = stepCount;
            stepState = (count + 35) % 128;
            int i = count + 47;
            stepState = i % 128;
            if (i % 2 != 0) {
                return InneractiveAdManager.class;
            }
            int length = ((Object[]) null).length;
            return InneractiveAdManager.class;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decodeString(new int[]{}, "", false).intern(), decodeString(new int[]{}, "", false).intern());
            stepState = (stepCount + 11) % 128;
            return adapterNames;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            stepState = (stepCount + 5) % 128;
            if (isInneractiveLoaded()) {
                return new BaseInneractiveAdapter.RichMediaAdapter(decodeString(new int[]{}, "", false).intern(), agent);
            }
            if (isVideoLoaded()) {
                return new BaseInneractiveAdapter.VideoAdapter(decodeString(new int[]{}, "", true).intern(), agent);
            }
            BaseInneractiveAdapter.SpotAdapter spotAdapter = new BaseInneractiveAdapter.SpotAdapter(decodeString(new int[]{}, "", false).intern(), agent);
            stepCount = (stepState + 47) % 128;
            return spotAdapter;
        }

        @Override
        public final String getVersion() {
            stepCount = (stepState + 59) % 128;
            String decodeString = decodeString(new int[]{}, "", true).intern();
            int i = stepCount + 115;
            stepState = i % 128;
            if (i % 2 != 0) {
                return decodeString;
            }
            ((InneractiveNetwork) null).superHashCode();
            return decodeString;
        }

        private static boolean isInneractiveLoaded() {
            byName:
            {
                try {
                    if (Prode.isEnabled()) {
                        break byName;
                    }
                    Class.forName(decodeString(new int[]{}, "", false).intern());
                } catch (Throwable th) {
                    return false;
                }
                int i = stepCount + 3;
                stepState = i % 128;
                if (i % 2 != 0) {
                    return true;
                }
                int length = ((Object[]) null).length;
                return true;
            }
            stepState = (stepCount + 9) % 128;
            try {
                Class cls = IArichMediaVideoView.BaseVideoViewListener.class;
                return true;
            } catch (Throwable th) {
                return false;
            }
        }

        private static boolean isVideoLoaded() {
            stepCount = (stepState + 7) % 128;
            try {
                if (Prode.isEnabled()) {
                    Class cls = IArichMediaVideoViewCore.BaseVideoViewListener.class;
                    return true;
                }
                Class.forName(decodeString(new int[]{}, null, true).intern());
            } catch (Throwable th) {
                return false;
            }
            int i = stepCount + 33;
            stepState = i % 128;
            if (i % 2 != 0) {
                return true;
            }
            ((InneractiveNetwork) null).superHashCode();
            return true;
        }

        // layout holds start, length, delta and rotation; bits selects the low bit of each character
        private static String decodeString(int[] layout, String bits, boolean reverse) {
            try {
                Object obj = bits;
                int i = 0;
                if (bits != null) {
                    int next = stepCount + 39;
                    stepState = next % 128;
                    if (next % 2 == 0) {
                        obj = bits.getBytes("ISO-8859-1");
                        int quotient = 44 / 0;
                    } else {
                        obj = bits.getBytes("ISO-8859-1");
                    }
                }
                byte[] bytes = (byte[]) obj;
                int start = layout.length > 0 ? layout[0] : 0;
                int length = layout.length > 1 ? layout[1] : 0;
                int delta = layout.length > 2 ? layout[2] : 0;
                int rotation = layout.length > 3 ? layout[3] : 0;
                char[] source = encodedChars;
                char[] cArr2 = new char[length];
                System.arraycopy(source, start, cArr2, 0, length);
                if (bytes != null) {
                    int next = stepCount + 17;
                    stepState = next % 128;
                    char[] cArr3;
                    char previous;
                    if (next % 2 == 0) {
                        cArr3 = new char[length];
                        previous = '\u0001';
                    } else {
                        cArr3 = new char[length];
                        previous = '\0';
                    }
                    for (int j = previous; j < length; j++) {
                        if (bytes[j] == 1) {
                            cArr3[j] = (char) ((cArr2[j] << 1) + 1 - previous);
                        } else {
                            cArr3[j] = (char) ((cArr2[j] << 1) - previous);
                        }
                        previous = cArr3[j];
                    }
                    cArr2 = cArr3;
                }
                if (rotation > 0) {
                    stepCount = (stepState + 23) % 128;
                    char[] cArr4 = new char[length];
                    System.arraycopy(cArr2, 0, cArr4, 0, length);
                    int split = length - rotation;
                    System.arraycopy(cArr4, 0, cArr2, split, rotation);
                    System.arraycopy(cArr4, rotation, cArr2, 0, split);
                }
                if (reverse) {
                    char[] cArr5 = new char[length];
                    stepCount = (stepState + 91) % 128;
                    for (int j = 0; j < length; j++) {
                        cArr5[j] = cArr2[length - j - 1];
                    }
                    cArr2 = cArr5;
                }
                if (delta > 0) {
                    for (; i < length; i++) {
                        cArr2[i] -= layout[2];
                    }
                }
                return new String(cArr2);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
