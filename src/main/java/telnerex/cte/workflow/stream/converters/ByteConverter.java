package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class ByteConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Byte.class) || type.equals(byte.class);
	}

	public Object fromString(String str) {
		return Byte.valueOf(str.trim());
	}
}
