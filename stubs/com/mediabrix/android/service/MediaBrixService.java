// Stand-in for the MediaBrix SDK's MediaBrixService class: the project only names the class
package com.mediabrix.android.service;

public class MediaBrixService {
}
