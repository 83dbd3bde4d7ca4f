// Stand-in for the Millennial Media SDK's inline adapter and its listener.
package com.millennialmedia.internal.adadapters;

public class InlineAdapter {
    public interface InlineAdapterListener {
    }
}
