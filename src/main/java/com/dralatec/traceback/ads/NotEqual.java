/*
 * NotEqual is a comparison node that accepts a result only when it is negative; its label comes
 * from decodeChars.
 */
package com.dralatec.traceback.ads;

public final class NotEqual extends ComparisonBase {

	public NotEqual(Node lhs, Node rhs, Token loc) {
		super(lhs, rhs, loc);
	}

	@Override
	final boolean acceptsComparison(int result) {
		return result < 0;
	}

	@Override
	public final String getLabel() {
		return decodeChars(new int[]{-65206043, 807880718}, 1).intern();
	}

	// Decodes pairs of ints into four chars each through the block cipher, keeping the first mask chars.
	private static String decodeChars(int[] keyTable, int mask) {
		char[] result = new char[keyTable.length << 1];
		char[] args = new char[4];
		int[] buffer = table.clone();
		// Each pair of ints becomes four chars, the high half then the low half of each, run
		// through BlockCipher.process on a private copy of table. keyTable therefore needs an even
		// length, and two ints give four chars, of which only the first mask are kept.
		for (int index = 0, length = keyTable.length; index < length; index += 2) {
			args[0] = (char) (keyTable[index] >> 16);
			args[1] = (char) (keyTable[index]);
			args[2] = (char) (keyTable[index + 1] >> 16);
			args[3] = (char) (keyTable[index + 1]);

			BlockCipher.process(args, buffer, false);
			int i = index << 1;
			result[i] = args[0];
			result[++i] = args[1];
			result[++i] = args[2];
			result[++i] = args[3];
		}

		return new String(result, 0, mask);
	}

	private static int[] table = {};
}
