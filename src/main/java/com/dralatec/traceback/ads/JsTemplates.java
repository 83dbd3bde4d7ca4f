package com.dralatec.traceback.ads;

/**
 * The address of a remote script or config that {@link SettingsStore} downloads: a first and a last
 * part, with an optional extra part between them. When the server has no file for the address
 * with the extra part, the extra part is dropped and the plain address is tried.
 */
public class JsTemplates {
    private static final String SEPARATOR = "/";

    private final String partOne;
    /**
     * Not final: clearExtra drops it when the longer address has no file.
     */
    private String extra;
    private final String partThree;

    JsTemplates(String partOne, String extra, String partThree) {
        this.partOne = partOne;
        this.extra = extra;
        this.partThree = partThree;
    }

    final String getPartOne() {
        return partOne;
    }

    final String getPartThree() {
        return partThree;
    }

    /** The address: the parts in order, joined by separators. */
    final String build() {
        StringBuilder address = new StringBuilder(partOne).append(SEPARATOR);
        // A null or empty extra adds nothing. Example: a, b, c give "a/b/c"; a, empty, c give
        // "a/c".
        if (extra != null && extra.length() > 0) {
            address.append(extra).append(SEPARATOR);
        }
        return address.append(partThree).toString();
    }

    /** The address without its separators: the key the downloaded file is stored under. */
    final String stripMarkers() {
        // Every separator goes, including any inside a part: "a/b/c" becomes "abc".
        return build().replace(SEPARATOR, "");
    }

    final void clearExtra() {
        // From now on build gives the plain address, and stripMarkers its key.
        extra = null;
    }

    /** The address of an ad network adapter's script: its two names, without an extra part. */
    public static class AdapterNames extends JsTemplates {

        public AdapterNames(String partOne, String partThree) {
            super(partOne, null, partThree);
        }
    }
}
