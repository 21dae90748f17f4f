/*
 * Serializable container for a list of RestrictRule entries.
 */
package telnerex.web.core.model.restrictData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestrictRules implements Serializable {

	private List<RestrictRule> rules;

	public List<RestrictRule> getRestrictRules() {

		// When unset, callers get a new empty list that is not stored.
		if (rules == null)
			return new ArrayList<RestrictRule>();

		return rules;
	}

	public void setRestrictRules(List<RestrictRule> restrictRules) {
		this.rules = restrictRules;
	}

}
