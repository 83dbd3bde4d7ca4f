// Stand-in for the MoPub SDK's MraidController: only the members the project calls.
package com.mopub.mraid;

public class MraidController {
}
