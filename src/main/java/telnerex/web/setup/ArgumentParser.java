/*
 * Reads the command line of the setup tools: arguments of the form -name=value, or -name alone
 * for a switch. Names are kept as given; a switch has the empty string as its value.
 */
package telnerex.web.setup;

import java.util.LinkedHashMap;
import java.util.Map;

public class ArgumentParser {

	private final Map<String, String> arguments = new LinkedHashMap<String, String>();

	public ArgumentParser(String[] args) {
		if (args == null) {
			return;
		}
		for (String arg : args) {
			if (arg == null || !arg.startsWith("-") || arg.length() < 2) {
				continue;
			}
			String nameValue = arg.substring(1);
			int eq = nameValue.indexOf('=');
			if (eq < 0) {
				arguments.put(nameValue, "");
			} else {
				arguments.put(nameValue.substring(0, eq), nameValue.substring(eq + 1));
			}
		}
	}

	/**
	 * Whether any -name argument was given.
	 */
	public boolean isArgumentPresent() {
		return !arguments.isEmpty();
	}

	public boolean isArgumentAvailable(String name) {
		return arguments.containsKey(name);
	}

	/**
	 * The value of -name=value, the empty string for a switch, or null when -name was not given.
	 */
	public String getArgumentValue(String name) {
		return arguments.get(name);
	}

	@Override
	public String toString() {
		return arguments.toString();
	}
}
