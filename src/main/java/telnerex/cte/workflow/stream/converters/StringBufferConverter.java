package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class StringBufferConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(StringBuffer.class);
	}

	public Object fromString(String str) {
		return new StringBuffer(str);
	}
}
