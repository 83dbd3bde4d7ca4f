// Stand-in for the Lifestreet SDK's SlotResponse.
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
