/*
 * Names for ROC request kinds, their document map indexes, and relative REST paths for math
 * analytics jobs.
 */
package telnerex.web.roc;

public class ROCConstants {

	public static final String columnConfigRequest = "columnConfig";
	public static final String historyRequest = "historyResults";
	public static final String summaryRequest = "summary";
	public static final String imageRequest = "imageResults";

	public static final int docMapColumnConfig = 0;
	/**
	 * docMapSummary and docMapImage share index 1.
	 */
	public static final int docMapHistory = 2;
	public static final int docMapSummary = 1;
	public static final int docMapImage = 1;

	//REST URI
	public static final String CREATE_JOB ="dcube/mathanalytics/createJob" ;
	/**
	 * {0} and {1} are positional placeholders for the caller to fill, and {1} sits in the jobId
	 * query parameter.
	 */
	public static final String START_JOB = "dcube/mathanalytics/startJob/{0}?jobId={1}" ;
	public static final String GET_JOB_DETAILS = "dcube/mathanalytics/getJobDetails/{0}" ;
	public static final String DELETE_JOB ="dcube/mathanalytics/deleteJob/{0}?jobId={1}" ;
	public static final String GET_JOB_CONFIG = "dcube/mathanalytics/getJobConfig/{0}?jobId={1}" ;
	public static final String EDIT_JOB = "dcube/mathanalytics/editJob" ;
	public static final String GET_JOB_STATUS ="dcube/mathanalytics/getJobStatus/{0}?jobId={1}";
}
