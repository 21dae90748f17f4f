/*
 * Builds the message that asks for a passkey before browsing a protected client: the localized
 * text, followed by the appended name/value data (which client, VM or server) as a JSON object
 * for the page. Without appended data the message is the text alone.
 */
package telnerex.web.browse;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

public class PasskeyMessageBuilder {
	private final String message;
	private final Map<String, String> data = new LinkedHashMap<String, String>();

	public PasskeyMessageBuilder(String message) {
		this.message = message;
	}

	public PasskeyMessageBuilder append(String name, String value) {
		data.put(name, value);
		return this;
	}

	public String getMessage() {
		return data.isEmpty() ? message : message + new Gson().toJson(data);
	}
}
