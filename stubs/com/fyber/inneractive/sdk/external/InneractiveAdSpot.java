// Stand-in for the Fyber Inneractive SDK's InneractiveAdSpot: keeps its request, content and unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    public static class AdContent {
        private final boolean fullscreen;
        private final boolean video;
        private final String clickThroughUrl;

        public AdContent(boolean fullscreen, boolean video, String clickThroughUrl) {
            this.fullscreen = fullscreen;
            this.video = video;
            this.clickThroughUrl = clickThroughUrl;
        }

        public boolean isFullscreenAd() {
            return fullscreen;
        }

        public boolean isVideoAd() {
            return video;
        }

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }
    }

    private InneractiveAdRequest currentRequest;
    private AdContent adContent;
    private InneractiveUnitController selectedUnitController;

    public void addUnitController(InneractiveUnitController controller) {
        selectedUnitController = controller;
        controller.adSpot = this;
    }

    /**
     * Unlike the Fyber SDK, which fetches the ad and reports through a request listener, this stub
     * just stores the request and the given content.
     */
    public void requestAd(InneractiveAdRequest request, AdContent content) {
        currentRequest = request;
        adContent = content;
    }

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return currentRequest;
    }

    public AdContent getAdContent() {
        return adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }
}
