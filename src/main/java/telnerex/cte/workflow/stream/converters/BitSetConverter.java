package telnerex.cte.workflow.stream.converters;

import java.util.BitSet;

import telnerex.cte.workflow.stream.SingleValueConverter;

/**
 * Writes a bit set as the comma-separated indexes of its set bits, e.g. "1,3".
 */
public class BitSetConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(BitSet.class);
	}

	public Object fromString(String str) {
		BitSet bits = new BitSet();
		for (String index : str.replaceAll("[{}\\s]", "").split(",")) {
			if (index.length() > 0) {
				bits.set(Integer.parseInt(index));
			}
		}
		return bits;
	}

	public String toString(Object obj) {
		return obj.toString().replaceAll("[{}\\s]", "");
	}
}
