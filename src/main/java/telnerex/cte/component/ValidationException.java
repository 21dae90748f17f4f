package telnerex.cte.component;

/**
 * Thrown when what the user entered, or the state of a window, does not allow the operation; the
 * message names the field or the reason.
 */
public class ValidationException extends Exception {
	public ValidationException(String message) {
		super(message);
	}
}
