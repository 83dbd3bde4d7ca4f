/*
 * IndexedBase is the abstract base for nodes built from a target node and an index node, which
 * subclasses read through the package-private getters. toString places the index after the target,
 * between two decoded strings, and equals and hashCode use both children.
 */
package com.dralatec.traceback.ads;

public abstract class IndexedBase extends Node {

	private static char[] cipherTable = {'\u12e2', ']'};
	private static long cipherKey = 6363775898768879151L;

	private Node target;
	private Node index;

	IndexedBase(Node target, Node index, Token source) {
		super(source);
		this.target = target;
		this.index = index;
	}

	final Node getTarget() {
		return target;
	}

	final Node getIndex() {
		return index;
	}

	@Override
	public String toString() {
		return target.toString() + decode(0, '\u12b9', 1).intern() + index.toString() + decode(1, '\0', 1).intern();
	}

	@Override
	public boolean equals(Object o) {
		//noinspection SimplifiableIfStatement
		if(this == o) return true;
		// The exact-class check means nodes of different subclasses are never equal, even when
		// their children are equal.
		if(o == null || getClass() != o.getClass()) return false;

		IndexedBase that = (IndexedBase) o;

		if(target != null ? !target.equals(that.target) : that.target != null)
			return false;
		return !(index != null ? !index.equals(that.index) : that.index != null);
	}

	@Override
	public int hashCode() {
		int result = (target != null ? target.hashCode() : 0);
		result = 31 * result + (index != null ? index.hashCode() : 0);
		return result;
	}

	// Decodes an encoded string from the cipher table.
	private static String decode(int start, char mask, int length) {
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			// The cast keeps the low 16 bits of each table char XORed with i times cipherKey and
			// with mask.
			result[i] = (char) (cipherTable[start + i] ^ i * cipherKey ^ mask);
		}
		return new String(result);
	}
}
