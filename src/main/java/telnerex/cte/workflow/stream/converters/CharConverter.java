package telnerex.cte.workflow.stream.converters;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class CharConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Character.class) || type.equals(char.class);
	}

	public Object fromString(String str) {
		return str.charAt(0);
	}
}
