// Stand-in for the InMobi Ads SDK (InMobiAdRequestStatus).
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
