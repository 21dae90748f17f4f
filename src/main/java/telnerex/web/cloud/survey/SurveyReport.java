/*
 * Holds a report's title and two view lists; SurveyReportService uses individual when a positive
 * commUniId is given and worldwide otherwise.
 */
package telnerex.web.cloud.survey;

import java.util.List;

public class SurveyReport {
	private String title;
	private List<SurveyViewServer> individual;
	private List<SurveyViewServer> worldwide;
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<SurveyViewServer> getIndividual() {
		return individual;
	}
	public void setIndividual(List<SurveyViewServer> individual) {
		this.individual = individual;
	}
	public List<SurveyViewServer> getWorldwide() {
		return worldwide;
	}
	public void setWorldwide(List<SurveyViewServer> worldwide) {
		this.worldwide = worldwide;
	}
	
}
