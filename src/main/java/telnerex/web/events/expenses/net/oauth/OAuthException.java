/*
 * A request could not be signed (its URL could not be read, or the signature not computed).
 */
package telnerex.web.events.expenses.net.oauth;

public class OAuthException extends Exception {

	private static final long serialVersionUID = 1L;

	public OAuthException(Throwable cause) {
		super(cause);
	}
}
