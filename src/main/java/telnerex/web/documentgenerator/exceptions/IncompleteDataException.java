/*
 * Message-only checked exception under DocumentReportGenerationException, for incomplete data.
 */
package telnerex.web.documentgenerator.exceptions;

public class IncompleteDataException extends DocumentReportGenerationException {
    public IncompleteDataException(String message) {
        super(message);
    }
}
