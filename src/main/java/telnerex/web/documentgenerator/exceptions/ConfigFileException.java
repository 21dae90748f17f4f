package telnerex.web.documentgenerator.exceptions;

/** A document generator configuration file that is missing, empty or cannot be read. */
public class ConfigFileException extends DocumentReportGenerationException {
    public ConfigFileException(String message) {
        super(message);
    }

    public ConfigFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
