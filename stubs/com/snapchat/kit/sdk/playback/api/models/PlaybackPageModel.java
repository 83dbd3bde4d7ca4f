// Stand-in for the Snap Kit playback SDK's PlaybackPageModel.
package com.snapchat.kit.sdk.playback.api.models;

public class PlaybackPageModel {
}
