package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final class AdBridge$4 implements ScriptBridge.Handler2 {
	@Override
	public final Object handle(List<Object> arguments, AdConfig2 script) {
		return AdBridge.access$3400((DTBAdResponse) arguments.get(0), (DTBAdSize) arguments.get(1));
	}
}
