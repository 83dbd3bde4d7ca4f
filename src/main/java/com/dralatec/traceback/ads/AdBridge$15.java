package com.dralatec.traceback.ads;

import java.util.List;

final class AdBridge$15 implements ScriptBridge.Handler2 {
	@Override
	public final Object handle(List<Object> arguments, AdConfig2 script) {
		return AdBridge.access$2600();
	}
}
