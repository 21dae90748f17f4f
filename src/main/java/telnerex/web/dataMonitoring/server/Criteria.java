package telnerex.web.dataMonitoring.server;

import java.util.List;

/**
 * One criterion of a data monitoring rule: its kind (e.g. "Text Search") and its key/value data.
 */
public class Criteria {
	String criteriaType;
	List<CriteriaData> criteriaDataList;

	public String getCriteriaType() {
		return criteriaType;
	}

	public List<CriteriaData> getCriteriaDataList() {
		return criteriaDataList;
	}
}
