/*
 * Message-only checked exception under DocumentReportGenerationException, for incomplete component
 * definitions.
 */
package telnerex.web.documentgenerator.exceptions;

public class IncompleteComponentDefinitionException extends DocumentReportGenerationException {
    public IncompleteComponentDefinitionException(String message) {
        super(message);
    }
}
