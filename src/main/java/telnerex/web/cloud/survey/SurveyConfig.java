/*
 * Holds the survey queries and a map of survey reports keyed by string, behind plain getters and
 * setters that do no checks.
 */
package telnerex.web.cloud.survey;

import java.util.Map;

/**
 * Survey configuration holding the queries and the reports.
 *
 */
public class SurveyConfig {

	SurveyQueries queries;
	
	Map<String, SurveyReport> reports;

	public SurveyQueries getQueries() {
		return queries;
	}

	public void setQueries(SurveyQueries queries) {
		this.queries = queries;
	}

	public Map<String, SurveyReport> getReports() {
		return reports;
	}

	public void setReports(Map<String, SurveyReport> reports) {
		this.reports = reports;
	}
}
