// Stand-in for the Lifestreet SDK's SlotView.
package com.lifestreet.android.lsmsdk;

public class SlotView {
}
