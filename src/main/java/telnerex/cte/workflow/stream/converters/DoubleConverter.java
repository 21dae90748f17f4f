package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class DoubleConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Double.class) || type.equals(double.class);
	}

	public Object fromString(String str) {
		return Double.valueOf(str.trim());
	}
}
