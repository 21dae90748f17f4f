/*
 * Response holding a list of collection history entries, filled by adding to the list returned by
 * getHistory.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.List;

public class CollectionHistoryResponse implements ReportPlusResponse {

	private final List<CollectionHistoryOverview> history = new ArrayList<>();

	public List<CollectionHistoryOverview> getHistory() {
		// Returns the live list; callers add entries through it.
		return history;
	}

}
