// Stand-in for the Millennial Media SDK's video view.
package com.millennialmedia.internal.video;

public class MMVideoView {
}
