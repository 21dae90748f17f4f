/*
 * Message-only checked exception under DocumentReportGenerationException, for invalid report
 * templates.
 */
package telnerex.web.documentgenerator.exceptions;

public class InvalidReportTemplateException extends DocumentReportGenerationException {
	public InvalidReportTemplateException(String message) {
        super(message);
    }
}
