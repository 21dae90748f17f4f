/*
 * Checked exception that carries only a message, which it hands to Exception's constructor.
 */
package telnerex.components.exception;

public class NoUpdateException extends Exception {

    public NoUpdateException(String message) {
        super(message);
    }
}
