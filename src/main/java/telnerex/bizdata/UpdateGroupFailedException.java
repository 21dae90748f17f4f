package telnerex.bizdata;

/**
 * Raised when updating a client group fails; the message carries the reason.
 */
public class UpdateGroupFailedException extends Exception {
	public UpdateGroupFailedException(String message) {
		super(message);
	}
}
