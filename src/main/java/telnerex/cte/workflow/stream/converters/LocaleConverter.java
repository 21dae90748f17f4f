package telnerex.cte.workflow.stream.converters;

import java.util.Locale;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class LocaleConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(Locale.class);
	}

	public Object fromString(String str) {
		return Locale.forLanguageTag(str.trim().replace('_', '-'));
	}
}
