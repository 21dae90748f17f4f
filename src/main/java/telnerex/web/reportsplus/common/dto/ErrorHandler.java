/*
 * Collects failure and warning messages grouped by data source name. The add methods are
 * synchronized, so several threads can record messages on one handler. Every message is
 * HTML-escaped before it is stored.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

public class ErrorHandler {

	private Map<String, List<String>> failures = new HashMap<>();
	private Map<String, List<String>> warnings = new HashMap<>();

	/**
	 * The list for a data source is created on its first message, so each key maps to a list with
	 * at least one entry.
	 */
	public synchronized void addFailure(String dataSource, String msg) {

		List<String> messages = failures.get(dataSource);
		if (messages == null) {
			messages = new ArrayList<>();
			failures.put(dataSource, messages);
		}

		// escapeHtml4 turns markup characters into entities, so a message "a<b" is stored as
		// "a&lt;b".
		messages.add(StringEscapeUtils.escapeHtml4(msg));
	}

	public synchronized void addWarning(String dataSource, String msg) {
		List<String> messages = warnings.get(dataSource);
		if (messages == null) {
			messages = new ArrayList<>();
			warnings.put(dataSource, messages);
		}

		messages.add(StringEscapeUtils.escapeHtml4(msg));
	}

	/**
	 * These getters are not synchronized and return the live maps rather than copies.
	 */
	public Map<String, List<String>> getFailures() {
		return failures;
	}

	public Map<String, List<String>> getWarnings() {
		return warnings;
	}
}
