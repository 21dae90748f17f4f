package telnerex.cte.workflow.stream.converters;

import java.util.UUID;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class UUIDConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(UUID.class);
	}

	public Object fromString(String str) {
		return UUID.fromString(str.trim());
	}
}
