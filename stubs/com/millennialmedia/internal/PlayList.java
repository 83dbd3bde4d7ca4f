// Stand-in for the Millennial Media SDK's play list.
package com.millennialmedia.internal;

public class PlayList {
}
