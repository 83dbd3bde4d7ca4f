// Stand-in for the InMobi Ads SDK (AdContainer).
package com.inmobi.ads;

public class AdContainer {
    private Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }

    public enum EventType {
        EVENT_TYPE_UNKNOWN
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
