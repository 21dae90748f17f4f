package telnerex.cte.workflow.stream.converters;

import java.sql.Date;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class SqlDateConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Date.class);
	}

	public Object fromString(String str) {
		return Date.valueOf(str.trim());
	}
}
