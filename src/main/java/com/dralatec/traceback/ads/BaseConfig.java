package com.dralatec.traceback.ads;

import java.util.List;

/**
 * What a view tracker's config sets for the records it puts on web views (the page to match, the
 * excluded names, whether each page is reported and logged, whether it is tracked in the
 * background) and for the tracker itself.
 */
public class BaseConfig {
    /**
     * These fields are package-private because BaseViewTracker reads matchKey, excludes,
     * trackInResume, logEvents and trackBackground directly when it sets up a web view record.
     */
    String matchKey;
    List<String> excludes;
    boolean trackOnCreate;
    boolean trackInResume;
    boolean logEvents;
    boolean reportable;
    boolean trackBackground;
    boolean captureScreenshots;
    boolean captureViews;
    boolean autoReport;

    final void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    final void setExcludes(List<String> excludes) {
        this.excludes = excludes;
    }

    final void setTrackOnCreate(boolean trackOnCreate) {
        this.trackOnCreate = trackOnCreate;
    }

    final void setTrackInResume(boolean trackInResume) {
        this.trackInResume = trackInResume;
    }

    final void setLogEvents(boolean logEvents) {
        this.logEvents = logEvents;
    }

    final void setReportable(boolean reportable) {
        this.reportable = reportable;
    }

    final void setTrackBackground(boolean trackBackground) {
        this.trackBackground = trackBackground;
    }

    final void setCaptureScreenshots(boolean captureScreenshots) {
        this.captureScreenshots = captureScreenshots;
    }

    final void setCaptureViews(boolean captureViews) {
        this.captureViews = captureViews;
    }

    final void setAutoReport(boolean autoReport) {
        this.autoReport = autoReport;
    }
}
