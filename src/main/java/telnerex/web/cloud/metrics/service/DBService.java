/*
 * Declares the single operation for running a data-set request and getting report data back, and
 * holds shared constants for date formats, a null substitute, an error message text and a timeout.
 */
package telnerex.web.cloud.metrics.service;

import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;

public interface DBService
{
	static final String DATE_FORMAT_SECONDS = "seconds";

	static final String DATE_FORMAT_MILLIS = "milliseconds";

	String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd hh:mm:ss";

	/**
	 * An alias, so changing the pattern above also changes the SQL default.
	 */
	String DATE_FORMAT_SQL_DEFAULT = DATE_FORMAT_YYYY_MM_DD_HH_MM_SS;

	// Default value to be used if null value is returned from the DB
	public static final String VALUE_NULL = "";

	String ERROR_THE_STATEMENT_DID_NOT_RETURN_A_RESULT_SET = "The statement did not return a result set.";

	public static final int DEFAULT_TIMEOUT = 10;

	public ReportDataResponse performOperation(OpReq req) throws MetricsException;

}
