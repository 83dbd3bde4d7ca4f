// Stand-in for the Lifestreet SDK's base ad activity.
package com.lifestreet.android.lsmsdk.ads;

public abstract class AbstractAdActivity extends android.app.Activity {
}
