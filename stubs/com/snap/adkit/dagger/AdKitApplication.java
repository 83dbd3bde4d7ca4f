// Stand-in for the Snap Ad Kit SDK's AdKitApplication: the one SnapAdKit of the app.
package com.snap.adkit.dagger;

import com.snap.adkit.external.SnapAdKit;

public class AdKitApplication {
    private static final SnapAdKit snapAdKit = new SnapAdKit();

    public static SnapAdKit getSnapAdKit() {
        return snapAdKit;
    }
}
