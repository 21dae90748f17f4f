/*
 * ConfigFileException subtype that carries only a message, for an empty configuration file.
 */
package telnerex.web.documentgenerator.exceptions;

public class EmptyConfigFileException extends ConfigFileException {
    public EmptyConfigFileException(String message) {
        super(message);
    }
}
