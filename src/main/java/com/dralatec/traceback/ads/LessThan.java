/*
 * LessThan is an arithmetic node whose calculate subtracts rhs from lhs. It works in double if
 * either side is a Double, otherwise in long if either side is a Long, otherwise in int; its label
 * comes from decodeString.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

public final class LessThan extends ArithmeticBase {

	public LessThan(Node lhs, Node rhs, Token loc) {
		super(lhs, rhs, loc);
	}

	@Override
	public final Number calculate(Number lhs, Number rhs) {
		if (lhs instanceof Double) {
			return lhs.doubleValue() - rhs.doubleValue();
		} else {
			if (rhs instanceof Double) {
				return lhs.doubleValue() - rhs.doubleValue();
			}

			if (!(lhs instanceof Long)) {
				// For example, Integer 5 minus Long 7 returns Long -2 here. When neither side is a
				// Long, any other Number type, Float included, goes through intValue, and int
				// subtraction wraps on overflow.
				if (rhs instanceof Long) {
					return lhs.longValue() - rhs.longValue();
				}

				return lhs.intValue() - rhs.intValue();
			} else {
				return lhs.longValue() - rhs.longValue();
			}
		}
	}

	@Override
	public final String getLabel() {
		return decodeString(new int[]{}, "", false).intern();
	}

	private static char[] symbolChars = { 0x42 };

	// Decodes a string from the char table: optional bit unmasking, rotation, reversal and subtraction.
	private static String decodeString(int[] keys, String masks, boolean dirty) {
		int index = 0;
		byte[] arr = masks != null ? masks.getBytes(StandardCharsets.ISO_8859_1) : null;
		// keys holds start, length, sub and rotate in that order; length chars are copied from
		// symbolChars beginning at start.
		int start = keys[0];
		int length = keys[1];
		int sub = keys[2];
		int rotate = keys[3];

		char[] original = symbolChars;
		char[] dest = new char[length];
		System.arraycopy(original, start, dest, 0, dest.length);
		if(arr != null)
		{
			char[] resultArray = new char[length];

			int index2 = 0;
			while (index2 < resultArray.length)
			{
				boolean targetBool = arr[index2++] == 1;
				// Each char is doubled, plus one where its mask byte is 1, minus the previous
				// result char; chars 3 and 5 with masks 1 and 0 give 7, then 10 minus 7 = 3.
				int offset = !targetBool ? (dest[index2 - 1] << 1) :
						((dest[index2 - 1] << 1) + 1);
				offset -= index2 > 1 ? resultArray[index2 - 2] : 0;

				resultArray[index2 - 1] = (char) offset;
			}

			dest = resultArray;
		}

		if(rotate > 0)
		{
			char[] resultArray = new char[dest.length];
			System.arraycopy(dest, 0, resultArray, 0, resultArray.length);
			// Rotates left by rotate places, so abcd with rotate 1 becomes bcda.
			System.arraycopy(resultArray, 0, dest, dest.length - rotate, rotate);
			System.arraycopy(resultArray, rotate, dest,  0, dest.length - rotate);
		}

		if(dirty)
		{
			char[] resultArray = new char[dest.length];
			while(index < resultArray.length)
			{
				resultArray[index] = (char) (dest[dest.length - 1 - index++]);
			}

			dest = resultArray;
		}

		if(sub > 0)
		{
			for(index = 0; index < length; ++index)
			{
				dest[index] = (char) (dest[index] - keys[2]);
			}
		}

		return new String(dest);
	}
}
