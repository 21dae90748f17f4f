package telnerex.web.documentgenerator.exceptions;

/**
 * ConfigFileException subtype that carries only a message, for missing document rendering
 * information.
 */
public class MissingDocumentRenderingInfoException extends ConfigFileException {
    public MissingDocumentRenderingInfoException(String message) {
        super(message);
    }
}
