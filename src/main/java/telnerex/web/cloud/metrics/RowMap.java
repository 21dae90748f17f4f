/*
 * One row of a metrics query result: the column values by column name (the map given, which
 * ignores case when the converter made it), read through typed getters. Numbers come as any
 * Number or as numeric text, dates as Date or as milliseconds since the epoch; a missing or null
 * value gives null.
 */
package telnerex.web.cloud.metrics;

import java.util.Date;
import java.util.Map;

public class RowMap {

	private final Map<String, Object> values;

	public RowMap(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String column) {
		Object value = values.get(column);
		return value == null ? null : value.toString();
	}

	public Integer getInt(String column) {
		Number n = getNumber(column);
		return n == null ? null : Integer.valueOf(n.intValue());
	}

	public Long getLong(String column) {
		Number n = getNumber(column);
		return n == null ? null : Long.valueOf(n.longValue());
	}

	public Float getFloat(String column) {
		Number n = getNumber(column);
		return n == null ? null : Float.valueOf(n.floatValue());
	}

	public Double getDouble(String column) {
		Number n = getNumber(column);
		return n == null ? null : Double.valueOf(n.doubleValue());
	}

	public Boolean getBoolean(String column) {
		Object value = values.get(column);
		if (value == null) {
			return null;
		}
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof Number) {
			return ((Number) value).intValue() != 0;
		}
		String s = value.toString().trim();
		return "true".equalsIgnoreCase(s) || "1".equals(s);
	}

	public Date getDate(String column) {
		Object value = values.get(column);
		if (value == null || value instanceof Date) {
			return (Date) value;
		}
		Number n = getNumber(column);
		return n == null ? null : new Date(n.longValue());
	}

	private Number getNumber(String column) {
		Object value = values.get(column);
		if (value == null || value instanceof Number) {
			return (Number) value;
		}
		String s = value.toString().trim();
		if (s.isEmpty()) {
			return null;
		}
		try {
			return Long.valueOf(s);
		} catch (NumberFormatException e) {
			return Double.valueOf(s);
		}
	}
}
