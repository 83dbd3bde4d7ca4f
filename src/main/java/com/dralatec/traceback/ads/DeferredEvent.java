/*
 * Replays one stored event through the owning forwarder's router when run, passing false and the
 * stored deferred flag, so CallbackForwarder can hand over one copy per flag value.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class DeferredEvent extends AdRunnable {
  private CallbackForwarder owner;
  private String eventName;
  private boolean deferred;
  private List args;

  DeferredEvent(CallbackForwarder owner, String name, boolean deferred, List args) {
    this.owner = owner;
    this.eventName = name;
    this.deferred = deferred;
    this.args = args;
  }

  @Override
  public void safeRun() {
    CallbackForwarder eventDispatcher = owner;
    eventDispatcher.router.fireAdEvent(eventName, false, deferred, args);
  }
}
