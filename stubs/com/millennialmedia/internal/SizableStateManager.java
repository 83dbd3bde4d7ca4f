// Stand-in for the Millennial Media SDK's expand and resize parameters.
package com.millennialmedia.internal;

public class SizableStateManager {
    public static class ExpandParams {
    }

    public static class ResizeParams {
    }
}
