/*
 * Names that scheduled report runs use: the job id request parameter and the session attributes
 * for the job id's log prefix and the user's provider, and the web service API that checks whether
 * a schedule's user may see its report.
 */
package telnerex.web.reports;

public interface ReportsConstants {

	public static final String SCHEDULE_JOB_ID = "jobId";

	public static final String SCHEDULE_JOB_ID_LOG = "jobIdLog";

	public static final String PROVIDER_ID = "providerId";

	public static final String CheckScheduleSecurity_API = "CheckScheduleSecurity";
}
