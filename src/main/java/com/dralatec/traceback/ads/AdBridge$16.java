package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

final class AdBridge$16 implements ScriptBridge.Handler2 {
	@Override
	public final Object handle(List<Object> arguments, AdConfig2 script) {
		return AdBridge.access$3000((DTBAdResponse) arguments.get(0));
	}
}
