package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

/**
 * Handles the events of a watched view in its activity.
 */
public class BaseEventHandler extends ViewEventBase<View, Activity> {
}
