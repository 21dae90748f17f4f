/*
 * Response holding a list of data set overviews, filled through the live list that getDatasets
 * returns.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.List;

public class DataSetListingResponse implements ReportPlusResponse {

	private final List<DataSetOverview> datasets = new ArrayList<>();

	public List<DataSetOverview> getDatasets() {
		return datasets;
	}
}
