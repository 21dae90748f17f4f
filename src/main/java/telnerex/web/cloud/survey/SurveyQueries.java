package telnerex.web.cloud.survey;

import java.util.Map;

/**
 * Holds the survey queries by their ID.
 */
public class SurveyQueries
{
	/*
	 * To hold the query by ID
	 */
	Map<String, SurveyQuery> queryMap;
	
	public Map<String, SurveyQuery> getQueryMap() {
		return queryMap;
	}

	public void setQueryMap(Map<String, SurveyQuery> queryMap) {
		this.queryMap = queryMap;
	}
}
