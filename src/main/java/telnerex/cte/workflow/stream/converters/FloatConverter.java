package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class FloatConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Float.class) || type.equals(float.class);
	}

	public Object fromString(String str) {
		return Float.valueOf(str.trim());
	}
}
