/*
 * Pairs a JSONObject with a string id, a random UUID when none is given, and wraps both into a new
 * JSONObject in toJson. The keys come from decode, which maps values through a static character
 * table.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHolder {

	/**
	 * These two flags choose the decode branch; while isFieldEncrypted is true only the key-bytes
	 * branch runs.
	 */
	private static boolean isFieldEncrypted = true;
	private static boolean isJsonDecrypted = true;

	/**
	 * Subtracted from every table character decode reads.
	 */
	private static int securityCounterField = 282;

	private static char[] alphabet = {};

	JsonHolder(JSONObject data) {
		this(data, UUID.randomUUID().toString());
	}

	JsonHolder(JSONObject data, String id) {
		this.data = data;
		this.id = id;
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		json.put(decode(127, null, null, "").intern(), data);
		json.put(decode(127, null, null, "").intern(), id);

		return json;
	}

	public JSONObject getData() {
		return data;
	}

	public String getId() {
		return id;
	}

	private JSONObject data;
	private String id;

	// Decodes an obfuscated string from the character table.
	private static String decode(int offset, int[] offsetValues, String str, String key) {
		byte[] buffer = null;
		if (key != null) {
			try {
				buffer = key.getBytes("ISO-8859-1");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}

		char[] keyOffset = null;
		if (str != null) {
			keyOffset = str.toCharArray();
		}

		char[] alf = alphabet;
		int xorBits = securityCounterField;

		if (isFieldEncrypted) {
			// buffer is null when key is null, so this branch needs a non-null key; each byte is
			// signed and offset is added to it.
			int len = buffer.length;
			char[] decQueueLen = new char[len];

			for (int keyIndex = 0; keyIndex < len; keyIndex++) {
				// Output position i reads source position len - 1 - i, so a three-element source
				// is read at 2, 1, then 0.
				decQueueLen[keyIndex] = (char)
						(alf[buffer[len - 1 - keyIndex] + offset] - xorBits);
			}

			return new String(decQueueLen);
		} else if (isJsonDecrypted) {
			int len = keyOffset.length;
			char[] decQueueLen = new char[len];

			for (int keyIndex = 0; keyIndex < len; keyIndex++) {
				// Here offset is subtracted from each char instead of added, and str must be
				// non-null.
				decQueueLen[keyIndex] = (char) (alf[keyOffset[len - 1 - keyIndex] - offset] - xorBits);
			}

			return new String(decQueueLen);
		} else {
			int len = offsetValues.length;
			char[] decQueueLen = new char[len];

			for (int keyIndex = 0; keyIndex < len; keyIndex++) {
				decQueueLen[keyIndex] = (char) (alf[offsetValues[len - 1 - keyIndex] - offset] - xorBits);
			}

			return new String(decQueueLen);
		}
	}
}
