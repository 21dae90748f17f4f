/*
 * ConfigFileException subtype for decoding failures that carries a message and, in the
 * two-argument form, the cause it wraps.
 */
package telnerex.web.documentgenerator.exceptions;

public class ConfigFileDecodeException extends ConfigFileException {
    public ConfigFileDecodeException(String message) {
        super(message);
    }

    public ConfigFileDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
