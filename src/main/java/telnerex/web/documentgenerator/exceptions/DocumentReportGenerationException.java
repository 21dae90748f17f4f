/*
 * Root checked exception of the document generator. Its subclasses take message-only or
 * message-plus-cause constructors, and the Exception and Throwable overloads both pass the cause
 * straight to Exception.
 */
package telnerex.web.documentgenerator.exceptions;

public class DocumentReportGenerationException extends Exception {
    public DocumentReportGenerationException(String message) {
        super(message);
    }
    public DocumentReportGenerationException(String message, Exception e) {
        super(message, e);
    }
    public DocumentReportGenerationException(String message, Throwable cause) {
        super(message, cause);
    }
}
