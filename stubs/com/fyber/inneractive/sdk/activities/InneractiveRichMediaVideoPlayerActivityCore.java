// Stand-in for the Fyber Inneractive SDK's InneractiveRichMediaVideoPlayerActivityCore.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore extends android.app.Activity {
}
