/*
 * Thrown by ReportDataFetcher for service errors, null responses and dataset failures, optionally
 * wrapping the cause.
 */
package telnerex.web.documentgenerator.exceptions;

public class DataFetchException extends DocumentReportGenerationException {
	public DataFetchException(String message, Exception e) {
        super(message, e);
    }
	
	public DataFetchException(String message) {
        super(message);
    }
}
