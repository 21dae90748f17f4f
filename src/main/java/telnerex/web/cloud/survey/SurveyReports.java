package telnerex.web.cloud.survey;

import java.util.Map;

/**
 * Holds the survey reports by their report ID.
 */
public class SurveyReports
{
	Map<String, SurveyReport> reports;
}
