// Stand-in for the Snap OpenView SDK's OpenLayout.
package com.snap.openview.viewgroup;

public class OpenLayout {
}
