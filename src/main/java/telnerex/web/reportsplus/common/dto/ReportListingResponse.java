/*
 * Response listing report overviews together with the user's report history, both starting as
 * empty lists.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.List;

public class ReportListingResponse implements ReportPlusResponse
{
	private final List<ReportOverview> reports = new ArrayList<ReportOverview>();
	/**
	 * This field is not final, but there is no setter, so it only changes through the live list
	 * that the getter returns.
	 */
	private List<UserReportHistory> userHistory = new ArrayList<UserReportHistory>();

	public List<ReportOverview> getReports()
	{
		return reports;
	}

	public List<UserReportHistory> getUserHistory()
	{
		return userHistory;
	}
}
