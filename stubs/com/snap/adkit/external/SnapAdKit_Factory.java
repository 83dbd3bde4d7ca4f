// Stand-in for the Snap Ad Kit SDK's SnapAdKit_Factory.
package com.snap.adkit.external;

public class SnapAdKit_Factory {
}
