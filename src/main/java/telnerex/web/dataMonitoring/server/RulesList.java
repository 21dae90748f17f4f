/*
 * Wraps a list of Rule entries, which is null unless passed in.
 */
package telnerex.web.dataMonitoring.server;

import java.util.List;

public class RulesList {

	public RulesList() {

	}

	List<Rule> rules = null;

	public RulesList(List<Rule> rules) {
		this.rules = rules;
	}
}
