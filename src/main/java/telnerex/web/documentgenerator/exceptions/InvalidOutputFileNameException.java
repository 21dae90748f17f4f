/*
 * ConfigFileException subtype that carries only a message, for an invalid output file name.
 */
package telnerex.web.documentgenerator.exceptions;

public class InvalidOutputFileNameException extends ConfigFileException {
    public InvalidOutputFileNameException(String message) {
        super(message);
    }
}
