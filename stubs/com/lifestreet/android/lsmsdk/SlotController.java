// Stand-in for the Lifestreet SDK's SlotController.
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
