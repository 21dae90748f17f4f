/*
 * Shared string constants for survey configuration: the properties file name, property key names
 * for database, license, script and dashboard settings, registry key path templates, and registry
 * value names.
 */
package telnerex.web.cloud.survey;

/**
 * 
 * Constants that represent various properties of survey configuration.
 * 
 *
 */
public interface SurveyConfigPropConstants {

	public static final String CONFIG_FILENAME = "surveyconfig.properties";
	public static final String SURVEY_CONFIG = "SurveyConfiguration";
	public static final String SQL_QUERY_EXPORT_MAP = "SQLQueriesMapForExport";

	/**
	 * These are key names used to look settings up, not the setting values themselves.
	 */
	public static final String HOST_NAME = "jdbc.hostname";
	public static final String DB_NAME = "jdbc.database";
	public static final String USER_NAME = "jdbc.username";
	public static final String PASSWORD = "jdbc.password";
	public static final String COLL_SCRIPT_DIR = "collectScriptDir";
	public static final String COLL_SCRIPT_FILE = "collectScriptFileName";
	public static final String SCRIPT_REVIEWER = "script_reviewer";
	public static final String SCRIPT_APPROVER = "script_approver";
	public static final String CLOUD_ALIAS = "cloud_alias";
	
	/**
	 * Registry value names, kept separate from the dotted property keys above.
	 */
	public static final String REG_CLD_DB_INSTANCE = "sCLOUDINSTANCE";
	public static final String REG_CLD_DB_DBNAME = "sCLOUDDBNAME";
	public static final String REG_CLD_DB_USERNAME = "sCLOUDDBUSERNAME";
	public static final String REG_CLD_DB_PASSWORD = "sCLOUDDBPASSWORD";
	
	/**
	 * The {0} in these registry path templates is a MessageFormat-style placeholder that must be
	 * filled before the path is used.
	 */
	public static final String REG_CLD_BASE = "HKLM\\SOFTWARE\\TelneRex Systems\\Galaxy\\{0}\\Database";
	public static final String REG_CLD_CLOUD = "HKLM\\SOFTWARE\\TelneRex Systems\\Galaxy\\{0}\\Cloud";
	public static final String REG_CLD_DEFAULT_INSTANCE = "Instance001";
	public static final String REG_ClOUD_ACCESS = "pCLOUDACCESS";
	/**
	 * Property key names for the license database connection, parallel to the jdbc.* keys.
	 */
	public static final String LICENSE_HOST_NAME = "license.hostname";
	public static final String LICENSE_DB_NAME = "license.database";
	public static final String LICENSE_USER_NAME = "license.username";
	public static final String LICENSE_PASSWORD = "license.password";
	public static final String SHOW_PROFILE = "showProfileDashboard";
	public static final String CV_USER = "isTelnerexUser";
	public static final String REG_CS_DB_DBNAME = "sCSDBNAME";
	public static final String ENABLE_MONTHLY_PPT = "enableMonthlyPPT";
	
	public static final String REG_CLD_WEBCONSOLE = "HKLM\\SOFTWARE\\TelneRex Systems\\Galaxy\\{0}\\WebConsole";
	public static final String METRICS_SLA_DAYS = "MetricsReportingSLADays";
	public static final String HIDE_STRIKES_ON_DASHBOARD = "hideStrikesOnDashboard";
	public static final String PROFILE_SERVICE_URL = "ProfileServiceURL";
	public static final String EDGE_DRIVE_CONFIGURED_FOR_PROFILE = "EdgeDriveConfiguredForProfile";
	public static final String SHOW_STORAGE_RESOURCE_REPORT = "showStorageReportOnDashboardExport";
	public static final String PROFILE_EDGE_ADV_SECURITY_CONFIGURED ="ProfileEdgeAdvSecurityConfigured";
}
