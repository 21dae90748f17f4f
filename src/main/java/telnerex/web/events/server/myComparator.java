/*
 * Orders participant suggestions by name, ignoring case, as MiscActions sorts them.
 */
package telnerex.web.events.server;

import telnerex.web.events.client.grid.model.SuggestionModel;

import java.util.Comparator;

class myComparator implements Comparator<SuggestionModel> {
	@Override
	public int compare(SuggestionModel s1, SuggestionModel s2) {
		return String.CASE_INSENSITIVE_ORDER.compare(s1.getName(), s2.getName());
	}
}
