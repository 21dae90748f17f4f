/*
 * Message-only checked exception; ReportDataFetcher throws it when a table conversion returns
 * null.
 */
package telnerex.web.documentgenerator.exceptions;

public class DataConversionException extends DocumentReportGenerationException {
    public DataConversionException(String message) {
        super(message);
    }
}
