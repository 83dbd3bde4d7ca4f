// Stand-in for the AerServ SDK (MediaFile).
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
