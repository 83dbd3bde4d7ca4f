/*
 * Add is an equality node that accepts a comparison result only when it is zero, and counts two
 * values as equal only when they are the same reference; its label comes from a private decoder.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class Add extends EqualityBase {

	public Add(Node lhs, Node rhs, Token loc) {
		super(lhs, rhs, loc);
	}

	@Override
	final boolean acceptsComparison(int result) {
		return result == 0;
	}

	@Override
	final boolean equalValues(Object a, Object b) {
		return a == b;
	}

	@Override
	public final String getLabel() {
		// intern returns the pooled instance, so every call yields the same String reference.
		return decodeText(127, null, null, "\u0081\u0081").intern();
	}

	// Decodes an encoded string by looking each reversed element up in the cipher table.
	private static String decodeText(int mod, int[] mask, String key, String str) {
		byte[] arr = null == str ? null : str.getBytes(StandardCharsets.ISO_8859_1);
		char[] pm = null == key ? null : key.toCharArray();
		char[] cm = cipherTable;
		int m = offset;
		char[] proc;

		// Both flags start true and are never reassigned in this class, so the bytes branch runs:
		// each byte of str, read from last to first, is shifted by mod, used as a cipherTable
		// index, and then offset is subtracted.
		if(useBytesBranch)
		{
			proc = new char[arr.length];

			for(int i = 0, length = proc.length; i < length; ++i)
			{
				proc[i] = (char) ((cm[arr[arr.length - 1 - i] + mod]) - m);
			}

			return new String(proc);
		}
		else if(useTextBranch)
		{
			proc = new char[pm.length];

			for(int i = 0, length = proc.length; i < length; ++i)
			{
				proc[i] = (char) ((cm[pm[pm.length - 1 - i] - mod]) - m);
			}

			return new String(proc);
		}
		else
		{
			proc = new char[mask.length];

			for(int i = 0, length = proc.length; i < length; ++i)
			{
				proc[i] = (char) ((cm[mask[mask.length - 1 - i] - mod]) - m);
			}

			return new String(proc);
		}
	}


	private static boolean useBytesBranch = true;
	private static boolean useTextBranch = true;
	private static char[] cipherTable =
			{ 0xED };
	private static int offset = 176;
}
