// Stand-in for the Snap Ad Kit SDK's AdRegisterer.
package com.snap.adkit.adregister;

public class AdRegisterer {
}
