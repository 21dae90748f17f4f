package telnerex.cte.workflow.stream.converters;

import java.sql.Time;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class SqlTimeConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Time.class);
	}

	public Object fromString(String str) {
		return Time.valueOf(str.trim());
	}
}
