package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class LongConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Long.class) || type.equals(long.class);
	}

	public Object fromString(String str) {
		return Long.valueOf(str.trim());
	}
}
