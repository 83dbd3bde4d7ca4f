// Stand-in for the AppTracker SDK's AppTracker class: the project only names the class
package com.apptracker.android.track;

public class AppTracker {
}
