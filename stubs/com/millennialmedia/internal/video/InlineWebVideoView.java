// Stand-in for the Millennial Media SDK's inline web video view.
package com.millennialmedia.internal.video;

public class InlineWebVideoView {
}
