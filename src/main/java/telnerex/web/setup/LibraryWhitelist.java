/*
 * Matches names against a whitelist of exact entries and Ant-style glob patterns. add stores every
 * entry in a set, lowercased unless the list is case-sensitive, and also compiles entries
 * containing '*' into regex patterns. isWhitelisted checks the set first and then each pattern in
 * the order added.
 */
package telnerex.web.setup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LibraryWhitelist {
	private static Logger logger = LoggerFactory.getLogger(LibraryWhitelist.class);

	boolean caseSensitive;
	HashSet<String> items;
	List<Pattern> patterns;

	public LibraryWhitelist(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
		items = new HashSet<String>();
		patterns = new ArrayList<Pattern>();
	}

	private String convertAntGlobToRegex(String antglob) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i != antglob.length(); i++) {
			char c = antglob.charAt(i);
			if (c == '?') {
				result.append('.');
			} else if (c == '*') {
				if (((i + 1) != antglob.length())
						&& antglob.charAt(i + 1) == '*') {
					result.append(".*");
					i++;
					if (((i + 1) != antglob.length())
							&& antglob.charAt(i + 1) == '/') {
						i++;
					}
				} else {
					result.append("[^/]*");
				}
			} else {
				result.append(c);
			}
		}
		String regex = result.toString();
		if(logger.isTraceEnabled()) logger.trace("converted entry --> regex: " + antglob + " --> " + regex);
		return regex;
	}

	public void add(String item) {
		if (item == null) {
			// ignore
			return;
		}
		if (item.contains("*")) {
			String regex = convertAntGlobToRegex(item);
			patterns.add(Pattern.compile(regex));
		}
		// A glob is also stored as a literal item, so the exact text "*.jar" is whitelisted too.
		if (caseSensitive) {
			items.add(item);
		} else {
			items.add(item.toLowerCase());
		}
	}

	public void add(Collection<String> items) {
		for (String item : items) {
			add(item);
		}
	}

	public boolean isWhitelisted(String name) {
		if (name == null) {
			return false; // should not happen
		}
		if (!caseSensitive) {
			name = name.toLowerCase();
		}
		if (items.contains(name)) {
			return true;
		}
		for (Pattern p : patterns) {
			if (p.matcher(name).matches()) {
				return true;
			}
		}
		return false;
	}

	public boolean isEmpty() {
		return (items == null || items.isEmpty()) && (patterns == null || patterns.isEmpty());
	}

}
