package com.dralatec.traceback.ads;

/**
 * Told by the storage whether the stored copy of a remote script or config is out of date, and
 * then downloads it again with a {@link DownloadTask}.
 */
final class DownloadJob implements KeevaStorage.BooleanCallback {
    final SettingsStore settings;
    private final String remoteAddress;
    private final JsTemplates request;
    private final String cachePath;
    private final JsConfig config;

    DownloadJob(SettingsStore settings, String remoteAddress, JsTemplates request, String cachePath, JsConfig config) {
        this.settings = settings;
        this.remoteAddress = remoteAddress;
        this.request = request;
        this.cachePath = cachePath;
        this.config = config;
    }

    @Override
    public void onResult(boolean expired) {
        // A stored copy that is still current is kept as it is, and no download starts.
        if (expired) {
            StringUtils.executeTask(new DownloadTask(this), remoteAddress, request, cachePath, config);
        }
    }
}
