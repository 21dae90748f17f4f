/*
 * A failure whose message is meant for the user (shown as it is), with an HTTP-like status code
 * where the caller gives one (403 for a page the user may not see).
 */
package telnerex.web.reports;

public class EndUserException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final int code;

	public EndUserException(String message) {
		this(message, 0);
	}

	public EndUserException(String message, int code) {
		super(message);
		this.code = code;
	}

	public EndUserException(String message, Exception cause) {
		super(message, cause);
		this.code = 0;
	}

	public EndUserException(String message, Exception cause, int code) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
