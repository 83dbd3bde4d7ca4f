// Stand-in for the Lifestreet SDK's video player activity.
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity extends android.app.Activity {
}
