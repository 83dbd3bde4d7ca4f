/*
 * Defers a download until the connection store reports connectivity, then reruns
 * SettingsStore.download with the saved request and config.
 */
package com.dralatec.traceback.ads;

final class RetryCallback implements ConnectionCallback {

    private DownloadTask outerTask;
    private JsTemplates request;
    private JsConfig config;

    RetryCallback(DownloadTask downloadTask, JsTemplates request, JsConfig responseEvent) {
        outerTask = downloadTask;
        this.request = request;
        config = responseEvent;
    }

    @Override
    public final void onConnected() {
        // Unregistering first stops a later connect event from starting a second download.
        outerTask.outer.settings.connection.getStore().removeListener(this);
        outerTask.outer.settings.download(request, config);
    }
}
