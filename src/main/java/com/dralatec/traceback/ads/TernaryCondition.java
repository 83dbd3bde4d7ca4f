/*
 * TernaryCondition evaluates its index and value, stores the value into the target's container at
 * that index, and returns the value. A JSONObject takes a string key, a JSONArray or List takes an
 * int position, a Map takes any key, and an object array takes an int slot. Any other target, or
 * any exception during the store, is logged through SdkLog with the router's cache key. target and
 * index live in IndexedBase, and equals, hashCode and toString extend it with value.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TernaryCondition extends IndexedBase {

	private static char[] cipherTable = {};
	private static long cipherKey = -7303044922460617819L;

	private Node value;

	public TernaryCondition(Node target,
                            Node index,
                            Node value,
                            Token source) {
		super(target, index, source);
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final DataValue compute(Scope scope, AdEventRouter router) {
		// Index and value are evaluated before the target and outside the try, so their failures
		// propagate instead of being logged.
		DataValue index = getIndex().evaluate(scope, router);
		DataValue value = this.value.evaluate(scope, router);
		try {
			Object startValue = getTarget().evaluate(scope, router).getValue();
			// The first matching type wins. A null target value fails at getClass and a primitive
			// array fails the Object[] cast, and the catch logs both.
			if (startValue instanceof JSONObject) {
				((JSONObject)startValue).put((String)index.getValue(), value.getValue());
			}
			else if (startValue instanceof JSONArray) {
				((JSONArray)startValue).put(index.asNumber().intValue(), value.getValue());
			}
			else if (startValue instanceof Map<?, ?>) {
				((Map<Object, Object>)startValue).put(index.getValue(), value.getValue());
			}
			else if (startValue instanceof List<?>) {
				((List<Object>)startValue).set(index.asNumber().intValue(), value.getValue());
			}
			else if (startValue.getClass().isArray()) {
				((Object[])startValue)[index.asNumber().intValue()] = value.getValue();
			}
			else {
				SdkLog.error(
						router.getCacheKey(),
						decode(0, '\uc4be', 42).intern() +
						this + describeSource() + decode(42, '\0', 41).intern() + startValue, null);
			}
		}
		catch (Exception ex) {
			SdkLog.error(
					router.getCacheKey(),
					decode(0, '\uc4be', 42).intern() +
					this + describeSource(), ex);
		}
		// The value is returned whether or not the store succeeded.
		return value;
	}

	@Override
	public final String toString() {
		return super.toString() + decode(83, '\u6386', 3).intern() + value.toString();
	}

	@Override
	public final boolean equals(Object o) {
		if(this == o) return true;
		if(o == null || getClass() != o.getClass()) return false;
		if(!super.equals(o)) return false;

		Node otherValue = (( TernaryCondition ) o).value;
		return value != null ? value.equals(otherValue) : otherValue == null;
	}

	@Override
	public final int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (value != null ? value.hashCode() : 0);
		return result;
	}

	// Decodes an encoded string from the cipher table.
	private static String decode(int start, char mask, int length) {
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (cipherTable[start + i] ^ i * cipherKey ^ mask);
		}
		return new String(result);
	}
}
