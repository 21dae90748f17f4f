/*
 * Lazily created singleton that gives access to survey queries and reports. Every getInstance call
 * reassigns config from ConfigManager.getPairs, using the SurveyQueries key and
 * WEB-INF/surveyQueries.json. getQuery returns a new SurveyQuery built from the stored one, while
 * getReport returns the stored report object itself.
 */
package telnerex.web.cloud.survey;

import java.io.File;

public class QueryManager {
	private SurveyConfig config;
	private static QueryManager manager;

	private QueryManager() {
		this.init();
	}
	
	public static QueryManager getInstance() {
		if (manager == null) {
			synchronized(QueryManager.class) {
				if (manager == null) {
					manager = new QueryManager();
				}
			}
		}
		manager.config = (SurveyConfig) ConfigManager.getPairs("SurveyQueries",
				"WEB-INF" + File.separator + "surveyQueries.json", SurveyConfig.class);
		return manager;
	}

	private void init() {
		
	}
	
	public static SurveyConfig getConfig() {
		return getInstance().config;
	}
	
	public SurveyQuery getQuery(String key) {
		return new SurveyQuery((SurveyQuery)this.config.getQueries().getQueryMap().get(key));
	}
	
	public SurveyReport getReport(String key) {
		return (SurveyReport) this.config.getReports().get(key);
	}
}
