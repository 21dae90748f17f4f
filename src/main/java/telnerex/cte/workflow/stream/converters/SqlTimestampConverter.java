package telnerex.cte.workflow.stream.converters;

import java.sql.Timestamp;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class SqlTimestampConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Timestamp.class);
	}

	public Object fromString(String str) {
		return Timestamp.valueOf(str.trim());
	}
}
