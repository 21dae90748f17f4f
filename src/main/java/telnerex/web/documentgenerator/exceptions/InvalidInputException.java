/*
 * Message-only; ReportDataFetcher throws it when the definition or its dataset guid is missing.
 */
package telnerex.web.documentgenerator.exceptions;

public class InvalidInputException extends DocumentReportGenerationException {
	public InvalidInputException(String message) {
        super(message);
    }
}
