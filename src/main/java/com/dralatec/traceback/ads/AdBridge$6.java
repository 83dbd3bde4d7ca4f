package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final class AdBridge$6 implements ScriptBridge.Handler2 {
	@Override
	public final Object handle(List<Object> arguments, AdConfig2 script) {
		return AdBridge.access$2400((DTBAdSize) arguments.get(0));
	}
}
