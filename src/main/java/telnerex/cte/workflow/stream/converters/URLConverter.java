package telnerex.cte.workflow.stream.converters;

import java.net.MalformedURLException;
import java.net.URL;

import telnerex.cte.workflow.stream.SingleValueConverter;

public class URLConverter extends SingleValueConverter {

	public boolean canConvert(Class type) {
		return type.equals(URL.class);
	}

	public Object fromString(String str) {
		try {
			return new URL(str.trim());
		} catch (MalformedURLException excep) {
			throw new IllegalArgumentException("invalid url [" + str + "]", excep);
		}
	}
}
