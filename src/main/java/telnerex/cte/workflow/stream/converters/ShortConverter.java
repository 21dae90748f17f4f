package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class ShortConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Short.class) || type.equals(short.class);
	}

	public Object fromString(String str) {
		return Short.valueOf(str.trim());
	}
}
