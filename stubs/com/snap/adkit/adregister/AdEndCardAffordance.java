// Stand-in for the Snap Ad Kit SDK's AdEndCardAffordance.
package com.snap.adkit.adregister;

public class AdEndCardAffordance {
}
