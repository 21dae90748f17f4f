/*
 * Response holding a list of history entries, filled through the live list returned by getHistory.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.List;

public class HistoryResponse implements ReportPlusResponse {

    private final List<HistoryOverview> history = new ArrayList<>();

    public List<HistoryOverview> getHistory() {
        return history;
    }
}
