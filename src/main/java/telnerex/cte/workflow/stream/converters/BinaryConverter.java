package telnerex.cte.workflow.stream.converters;

import java.util.Base64;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class BinaryConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(byte[].class);
	}

	public Object fromString(String str) {
		return Base64.getMimeDecoder().decode(str.trim());
	}

	public String toString(Object obj) {
		return Base64.getEncoder().encodeToString((byte[]) obj);
	}
}
