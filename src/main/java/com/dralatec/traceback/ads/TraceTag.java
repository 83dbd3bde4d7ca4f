package com.dralatec.traceback.ads;

/**
 * The tag that a trace entry is filed under.
 */
public final class TraceTag {
}
