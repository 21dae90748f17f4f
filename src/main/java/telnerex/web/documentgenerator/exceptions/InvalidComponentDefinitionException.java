/*
 * Message-only checked exception under DocumentReportGenerationException, for invalid component
 * definitions.
 */
package telnerex.web.documentgenerator.exceptions;

public class InvalidComponentDefinitionException extends DocumentReportGenerationException {
	public InvalidComponentDefinitionException(String message) {
        super(message);
    }
}
