/*
 * ConfigFileException subtype that carries only a message, for a missing configuration file.
 */
package telnerex.web.documentgenerator.exceptions;

public class MissingConfigFileException extends ConfigFileException {
    public MissingConfigFileException(String message) {
        super(message);
    }
}
