/*
 * Shared constants for the app builder: the message bundle name, web service paths, the request
 * parameter name, file names and extensions, cache keys, revision token parts, a size limit and
 * launch URL fragments. Fields declared in an interface are implicitly public, static and final,
 * so every class that reads them gets the same values.
 */
package telnerex.web.appbuilder;

public interface AppBuilderConstants {

	public final String BASE_BUNDLE_NAME = "localization.AppBuilderMessages";
	
	//WebService APIS
	public final String WS_API_WORKFLOW = "workflow";
	public final String WS_API_GET_ALERT_RULES = "Alert/CustomRule";
	public final String WS_API_TOOLS = "CvApps/Tools";
	public final String WS_API_CV_APPS= "CvApps/Apps";
	
	public final String WS_API_Q_COMMAND_QOPERATION_EXECUTE = "QCommand/qoperation execute";

	public final String WS_API_ALERT_RULE = "AlertRule";

	//Param Names
	public final String PARAM_APP_ID = "appId";

	//File Extensions
	public final String CV_APP_FILE_EXTENSION="cvapp.zip";
	public final String ZIP_FILE_EXTENSION = "zip";
	public final String XML_FILE_EXTENSION = "xml";
	public final String CONFIG_FILE_NAME = "app-config.xml";
	
	public final String CACHED_LOCAL_REPORTS="cached.local.reports";
	public final String CACHED_LOCAL_WORKFLOWS="cached.local.workflows";
	public final String CACHED_LOCAL_ALERTS="cached.local.alerts";
	public final String CACHED_LOCAL_TOOLS="cached.local.tools";
	
	public final String REVISION_KEY_START = "Revision:";
	public final String REVISION_KEY_END = "$";
	/**
	 * The value is built from the two markers: "$" + "Revision:" + " " + "$" gives "$Revision: $".
	 */
	public final String REVISION_KEY_FULL = REVISION_KEY_END+REVISION_KEY_START+" "+REVISION_KEY_END;
	
	/**
	 * 1024 * 1024 * 100 = 104,857,600 bytes (100 MiB), which fits easily in an int.
	 */
	public final int APP_FILE_MAX_SIZE = 1024*1024*100;
	public final String APP_STATUS_CODE_PREFIX = "AppStatusCode.";
		
	/**
	 * The entries carry no leading dot, because they reuse the two extension constants above.
	 */
	public final String[] SUPPORTED_FILE_EXTENSIONS = new String[]{ZIP_FILE_EXTENSION, XML_FILE_EXTENSION};
	
	/**
	 * Each launch fragment ends with "=" so that a numeric id can be appended directly.
	 */
	public final String FORMS_LAUNCH_URL_WITH_ID_FRAGMENT = "/forms/?tab=0&workflowId=";
	public final String REPORTS_LAUNCH_URL_WITH_ID_FRAGMENT = "/reportsplus/reportViewer.jsp?reportId=";
	public final String DASHBOARD_LAUNCH_URL_WITH_ID_FRAGMENT = "/reportsplus/dashboards/dashboardViewer.jsp?reportId=";

	public final String CUSTOM_DASHBOARDS_DATASET_GUID = "4fe3336e-530e-407c-84d4-c0c4ac6d4d74";
	/**
	 * The field list is stored already percent-encoded, so encoding it again would turn every "%"
	 * into "%25".
	 */
	public final String CUSTOM_DASHBOARD_RESP_FIELD_LIST = "%5BreportId%5D%20AS%20%5BreportId%5D%2C%5BuserReportId%5D%20AS%20%5BuserReportId%5D%2C%5Bname%5D%20AS%20%5BreportName%5D%2C%5Bdescription%5D%20AS%20%5Bdescription%5D%2C%5Bversion%5D%20AS%20%5Bversion%5D%2C%5Bguid%5D%20AS%20%5Bguid%5D%2C%5Brevision%5D%20AS%20%5Brevision%5D%2C%5Bflags%5D%20AS%20%5Bflags%5D%2C%5BdeployedVersion%5D%20AS%20%5BdeployedVersion%5D%2C%5BminCommCellVersion%5D%20AS%20%5BminCommCellVersion%5D%2C%5BmaxCommCellVersion%5D%20AS%20%5BmaxCommCellVersion%5D";
	public final int CUSTOM_DASHBOARD_RESP_FIELD_COUNT = 11;
}
