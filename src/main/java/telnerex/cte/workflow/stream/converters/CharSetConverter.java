package telnerex.cte.workflow.stream.converters;

import java.nio.charset.Charset;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class CharSetConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return Charset.class.isAssignableFrom(type);
	}

	public Object fromString(String str) {
		return Charset.forName(str.trim());
	}

	public String toString(Object obj) {
		return ((Charset) obj).name();
	}
}
