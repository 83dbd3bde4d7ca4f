// Stand-in for the InMobi Ads SDK (InMobiAdRequest).
package com.inmobi.ads;

public class InMobiAdRequest {
}
