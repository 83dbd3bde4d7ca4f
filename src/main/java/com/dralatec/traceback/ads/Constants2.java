package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class Constants2 {
    private static int cursor;
    private static char[] encodedChars;

    private static long xorKey;
    private static int stepState = 1;

    static {
        loadCharTable();
        decodedString1 = decodeString(0, (char) 5304, 47).intern();

        decodedString2 = decodeString(47, (char) 53676, 48).intern();
        decodedString3 = decodeString(95, (char) 254, 48).intern();
        decodedString4 = decodeString(143, (char) 16325, 48).intern();
        decodedString5 = decodeString(191, (char) 0, 48).intern();
        decodedString6 = decodeString(239, (char) 0, 50).intern();
        decodedString7 = decodeString(289, (char) 0, 58).intern();
        decodedString8 = decodeString(347, (char) 0, 44).intern();
        decodedString9 = decodeString(391, (char) 37495, 49).intern();

        decodedString10 = decodeString(440, (char) 0, 43).intern();
        decodedString11 = decodeString(483, (char) 0, 42).intern();

        decodedString12 = decodeString(525, (char) 61572, 41).intern();
        decodedString13 = decodeString(566, (char) 41653, 48).intern();
        decodedString14 = decodeString(614, (char) 48403, 48).intern();
        decodedString15 = decodeString(662, (char) 20882, 48).intern();
        decodedString16 = decodeString(710, (char) 0, 13).intern();
        decodedString17 = decodeString(723, (char) 0, 8).intern();
        decodedString18 = decodeString(731, (char) 54180, 10).intern();
        decodedString19 = decodeString(741, (char) 0, 8).intern();
        decodedString20 = decodeString(749, (char) 0, 11).intern();
        decodedString21 = decodeString(760, (char) 0, 4).intern();
        decodedString22 = decodeString(764, (char) 7786, 4).intern();
        decodedString23 = decodeString(768, (char) 58126, 4).intern();
        decodedString24 = decodeString(772, (char) 0, 2).intern();
        decodedString25 = decodeString(774, (char) 0, 2).intern();
        decodedString26 = decodeString(776, (char) 0, 3).intern();
        decodedString27 = decodeString(779, (char) 8128, 13).intern();
        decodedString28 = decodeString(792, (char) 0, 13).intern();
        decodedString29 = decodeString(805, (char) 0, 9).intern();

        decodedString30 = decodeString(814, (char) 0, 8).intern();
        decodedString31 = decodeString(822, (char) 40200, 7).intern();
        decodedString32 = decodeString(829, (char) 0, 8).intern();
        decodedString33 = decodeString(837, (char) 1328, 8).intern();
        decodedString34 = decodeString(845, (char) 0, 9).intern();
        decodedString35 = decodeString(854, (char) 0, 6).intern();
        decodedString36 = decodeString(860, (char) 55107, 7).intern();
        decodedString37 = decodeString(867, (char) 41956, 6).intern();
        decodedString38 = decodeString(873, (char) 0, 7).intern();
        decodedString39 = decodeString(880, (char) 0, 6).intern();
        decodedString40 = decodeString(886, (char) 54102, 7).intern();
        decodedString41 = decodeString(893, (char) 48986, 6).intern();
        decodedString42 = decodeString(899, (char) 7618, 7).intern();
        decodedString43 = decodeString(906, (char) 0, 6).intern();
        decodedString44 = decodeString(912, (char) 20333, 6).intern();
        decodedString45 = decodeString(918, (char) 0, 6).intern();
        decodedString46 = decodeString(924, (char) 0, 6).intern();
        decodedString47 = decodeString(930, (char) 0, 14).intern();
        decodedString48 = decodeString(944, (char) 0, 14).intern();
        decodedString49 = decodeString(958, (char) 63649, 11).intern();
        decodedString50 = decodeString(969, (char) 27445, 2).intern();
        decodedString51 = decodeString(971, (char) 60052, 6).intern();
        decodedString52 = decodeString(977, (char) 0, 6).intern();
        decodedString53 = decodeString(983, (char) 3967, 8).intern();
        decodedString54 = decodeString(991, (char) 0, 9).intern();
        decodedString55 = decodeString(1000, (char) 55774, 6).intern();
        decodedString56 = decodeString(1006, (char) 14663, 6).intern();
        decodedString57 = decodeString(1012, (char) 40659, 5).intern();
        decodedString58 = decodeString(1017, (char) 63700, 5).intern();
        decodedString59 = decodeString(1022, (char) 57688, 5).intern();
        decodedString60 = decodeString(1027, (char) 0, 5).intern();
        decodedString61 = decodeString(1032, (char) 57203, 9).intern();
        decodedString62 = decodeString(1041, (char) 37043, 7).intern();
        decodedString63 = decodeString(1048, (char) 53549, 6).intern();
        decodedString64 = decodeString(1054, (char) 45991, 4).intern();
        decodedString65 = decodeString(1058, (char) 8125, 4).intern();
        decodedString66 = decodeString(1062, (char) 0, 10).intern();
        decodedString67 = decodeString(1072, (char) 0, 5).intern();
        decodedString68 = decodeString(1077, (char) 0, 7).intern();
        decodedString69 = decodeString(1084, (char) 0, 7).intern();
        decodedString70 = decodeString(1091, (char) 63172, 3).intern();
        decodedString71 = decodeString(1094, (char) 0, 5).intern();
        decodedString72 = decodeString(1099, (char) 27254, 17).intern();
        decodedString73 = decodeString(1116, (char) 0, 23).intern();
        decodedString74 = decodeString(1139, (char) 44800, 17).intern();
        decodedString75 = decodeString(1156, (char) 0, 23).intern();
        decodedString76 = decodeString(1179, (char) 0, 22).intern();
        decodedString77 = decodeString(1201, (char) 0, 14).intern();
        decodedString78 = decodeString(1215, (char) 0, 15).intern();
        decodedString79 = decodeString(1230, (char) 0, 18).intern();
        decodedString80 = decodeString(1248, (char) 39730, 17).intern();
        decodedString81 = decodeString(1265, (char) 25360, 16).intern();
        decodedString82 = decodeString(1281, (char) 18620, 14).intern();
        decodeString(1295, (char) 0, 13).intern();
        decodedString83 = decodeString(1308, (char) 0, 16).intern();
        decodedString84 = decodeString(1324, (char) 7894, 14).intern();
        decodedString85 = decodeString(1338, (char) 0, 16).intern();
        decodedString86 = decodeString(1354, (char) 23051, 16).intern();
        decodeString(1370, (char) 11006, 18).intern();
        decodeString(1388, (char) 3206, 18).intern();
        decodedString87 = decodeString(1406, (char) 0, 18).intern();
        decodedString88 = decodeString(1424, (char) 53279, 18).intern();
        decodedString89 = decodeString(1442, (char) 0, 20).intern();
        decodedString90 = decodeString(1462, (char) 13165, 16).intern();
        decodedString91 = decodeString(1478, (char) 63728, 21).intern();
        decodedString92 = decodeString(1499, (char) 0, 18).intern();
        decodedString93 = decodeString(1442, (char) 0, 20).intern();
        decodedString94 = decodeString(1517, (char) 16212, 22).intern();
        decodedString95 = decodeString(1539, (char) 44060, 20).intern();
        decodedString96 = decodeString(1559, (char) 0, 19).intern();
        decodedString97 = decodeString(1578, (char) 58768, 20).intern();
        decodedString98 = decodeString(1598, (char) 31269, 10).intern();

        decodedString99 = decodeString(1608, (char) 45373, 11).intern();
        decodedString100 = decodeString(1619, (char) 0, 11).intern();
        decodedString101 = decodeString(1630, (char) 21983, 11).intern();
        decodedString102 = decodeString(1641, (char) 0, 11).intern();
        decodedString103 = decodeString(1652, (char) 0, 13).intern();
        decodedString104 = decodeString(1665, (char) 24687, 14).intern();
        decodedString105 = decodeString(1679, (char) 0, 5).intern();
        decodedString106 = decodeString(1684, (char) 0, 12).intern();
        decodeString(1696, (char) 42757, 3).intern();
        decodeString(1699, (char) 0, 8).intern();
        decodeString(1707, (char) 19516, 19).intern();
        decodeString(1726, (char) 17834, 9).intern();
        decodeString(1735, (char) 0, 20).intern();
        decodeString(1755, (char) 17253, 4).intern();
        decodeString(1759, (char) 29019, 5).intern();
        decodeString(1764, (char) 0, 4).intern();
        decodeString(1768, (char) 825, 5).intern();
        decodeString(1773, (char) 859, 12).intern();
        decodedString107 = decodeString(1785, (char) 0, 4).intern();
        decodeString(1789, (char) 22999, 7).intern();
        // scrambling counters; the parity value is never used
        int step = cursor + 77;
        stepState = step % 128;
        int parity = step % 2;

    }

    static void loadCharTable() {


        try {
            char[] chars = new char[1796];
            byte[] raw = "" .getBytes("ISO-8859-1");
            ByteBuffer.wrap(raw).asCharBuffer().get(chars, 0, Math.min(1796, raw.length / 2));
             encodedChars = chars;
            xorKey = 3646932564860029079L;

        }
        catch (Throwable weird) {
        throw rethrow(weird);
    }
    }

    // Each char is the table char XORed with its index times xorKey and with the per-string key.
private static String decodeString(int offset, char key, int length) {
        int state = stepState;
        int step = state + 71;
        cursor = step % 128;
        int parity = step % 2;

        char[] chars = new char[length];
        int index = 0;
        int nextStep = state + 43;
        cursor = nextStep % 128;
        int nextParity = nextStep % 2;

        while ((index < length ? '3' : 'b') == '3') {
        chars[index] = (char) (encodedChars[offset + index] ^ ((long) index * xorKey) ^ key);
        index++;

}
        return new String(chars);
        }




private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
}

    public static String decodedString1;
    public static String decodedString2;
    public static String decodedString3;
    public static String decodedString4;
    public static String decodedString5;
    public static String decodedString6;
    public static String decodedString7;
    public static String decodedString8;
    public static String decodedString9;
    public static String decodedString10;
    public static String decodedString11;
    public static String decodedString12;
    public static String decodedString13;
    public static String decodedString14;
    public static String decodedString15;
    public static String decodedString16;
    public static String decodedString17;
    public static String decodedString18;
    public static String decodedString19;
    public static String decodedString20;
    public static String decodedString21;
    public static String decodedString22;
    public static String decodedString23;
    public static String decodedString24;
    public static String decodedString25;
    public static String decodedString26;
    public static String decodedString27;
    public static String decodedString28;
    public static String decodedString29;
    public static String decodedString30;
    public static String decodedString31;
    public static String decodedString32;
    public static String decodedString33;
    public static String decodedString34;
    public static String decodedString35;
    public static String decodedString36;
    public static String decodedString37;
    public static String decodedString38;
    public static String decodedString39;
    public static String decodedString40;
    public static String decodedString41;
    public static String decodedString42;
    public static String decodedString43;
    public static String decodedString44;
    public static String decodedString45;
    public static String decodedString46;
    public static String decodedString47;
    public static String decodedString48;
    public static String decodedString49;
    public static String decodedString50;
    public static String decodedString51;
    public static String decodedString52;
    public static String decodedString53;
    public static String decodedString54;
    public static String decodedString55;
    public static String decodedString56;
    public static String decodedString57;
    public static String decodedString58;
    public static String decodedString59;
    public static String decodedString60;
    public static String decodedString61;
    public static String decodedString62;
    public static String decodedString63;
    public static String decodedString64;
    public static String decodedString65;
    public static String decodedString66;
    public static String decodedString67;
    public static String decodedString68;
    public static String decodedString69;
    public static String decodedString70;
    public static String decodedString71;
    public static String decodedString72;
    public static String decodedString73;
    public static String decodedString74;
    public static String decodedString75;
    public static String decodedString76;
    public static String decodedString77;
    public static String decodedString78;
    public static String decodedString79;
    public static String decodedString80;
    public static String decodedString81;
    public static String decodedString82;
    public static String decodedString83;
    public static String decodedString84;
    public static String decodedString85;
    public static String decodedString86;
    public static String decodedString87;
    public static String decodedString88;
    public static String decodedString89;
    public static String decodedString90;
    public static String decodedString91;
    public static String decodedString92;
    public static String decodedString93;
    public static String decodedString94;
    public static String decodedString95;
    public static String decodedString96;
    public static String decodedString97;
    public static String decodedString98;
    public static String decodedString99;
    public static String decodedString100;
    public static String decodedString101;
    public static String decodedString102;
    public static String decodedString103;
    public static String decodedString104;
    public static String decodedString105;
    public static String decodedString106;
    public static String decodedString107;

    // JSON key that copyJson and mergeJson can leave out.
    public static final String EXCLUDED_KEY = "EXCLUDED_KEY";

    // JSON keys of the ad events.
    public static final String AD_TYPE = "AD_TYPE";
    public static final String ADVERTISER_ID = "ADVERTISER_ID";
    public static final String ADVERTISER_ID_TYPE = "ADVERTISER_ID_TYPE";
    public static final String OBJECT_ID = "OBJECT_ID";
    public static final String SOURCE = "SOURCE";
    public static final String ALREADY_REPORTED = "ALREADY_REPORTED";
    public static final String AD_ID = "AD_ID";
    public static final String AD_NETWORK = "AD_NETWORK";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final String ELAPSED_TIME = "ELAPSED_TIME";
    public static final String IMPLICIT_DISPLAY = "IMPLICIT_DISPLAY";
    public static final String FORCE_DISPLAY = "FORCE_DISPLAY";
    public static final String SILENT = "SILENT";
    public static final String REPEATED_CLICK = "REPEATED_CLICK";
    public static final String SKIP_TOUCH_CHECK = "SKIP_TOUCH_CHECK";
    public static final String LANDING_URL = "LANDING_URL";
    public static final String CREATIVE_URL = "CREATIVE_URL";
    public static final String CLICK_URL = "CLICK_URL";
    public static final String TARGET_PACKAGE = "TARGET_PACKAGE";
    public static final String RECORDED = "RECORDED";

    public static final String EXTRA_PAYLOAD = "EXTRA_PAYLOAD";
    public static final String EXTRA_ARGUMENT_PREFIX = "EXTRA_ARGUMENT_PREFIX";
    public static final String jsEventValue = "jsEventValue";
}
