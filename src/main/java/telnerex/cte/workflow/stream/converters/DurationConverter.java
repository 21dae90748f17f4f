package telnerex.cte.workflow.stream.converters;

import java.time.Duration;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class DurationConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return Duration.class.isAssignableFrom(type);
	}

	public Object fromString(String str) {
		return Duration.parse(str.trim());
	}
}
