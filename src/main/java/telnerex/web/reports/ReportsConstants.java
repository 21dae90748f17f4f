/*
 * Names that scheduled report runs use: the job id request parameter and the session attributes
 * for the job id's log prefix and the user's provider, and the web service API that checks whether
 * a schedule's user may see its report; where the web console's client name is kept, and the
 * registry keys that name it.
 */
package telnerex.web.reports;

public interface ReportsConstants {

	public static final String SCHEDULE_JOB_ID = "jobId";

	public static final String SCHEDULE_JOB_ID_LOG = "jobIdLog";

	public static final String PROVIDER_ID = "providerId";

	public static final String CheckScheduleSecurity_API = "CheckScheduleSecurity";

	/** Servlet context attribute holding the web console's client name. */
	public static final String WEBCONSOLE_CLIENT_NAME = "webconsoleClientName";

	/** Registry key of the machines (clients) of an instance, relative to the instance root. */
	public static final String REG_MACHINES_BASE = "Machines";

	/**
	 * Value under a machine's Install key that tells whether the web console package is installed:
	 * the package's id on Windows, as in setup.SetupWebConsole.WEBCONSOLE_PACKAGE.
	 */
	public static final String WEBCONSOLE_PACKAGEID = "726";
}
