// Stand-in for the Millennial Media SDK's bid request error status.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
