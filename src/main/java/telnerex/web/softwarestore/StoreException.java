/*
 * A software store failure whose message is meant for the user; the store handlers show the
 * message and its code (0: none given) as they are.
 */
package telnerex.web.softwarestore;

public class StoreException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final int code;

	public StoreException(String message) {
		super(message);
		this.code = 0;
	}

	public int getCode() {
		return code;
	}
}
