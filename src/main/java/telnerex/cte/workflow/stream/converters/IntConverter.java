package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class IntConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Integer.class) || type.equals(int.class);
	}

	public Object fromString(String str) {
		return Integer.valueOf(str.trim());
	}
}
