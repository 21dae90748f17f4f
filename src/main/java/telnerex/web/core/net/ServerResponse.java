/*
 * Pairs a decoded reply with a success flag, an HTTP code and the raw body text. The deprecated
 * constructor sets the code to 0 and the text to null. The int/String constructor leaves the
 * response null and successful false until a subclass calls the protected setters.
 */
package telnerex.web.core.net;

public class ServerResponse<T> {
	private boolean successful;
	private T response;
	private final int httpCode;
	private final String stringResponse;

	@Deprecated
	public ServerResponse(Object respObj, boolean successful) {
		this((T)respObj, successful, 0, null);
	}
	
	public ServerResponse(T respObj, boolean successful, int httpCode, String stringResponse) {
		this(httpCode, stringResponse);
		this.response = respObj;
		this.successful = successful;
	}

	public ServerResponse(int httpCode, String stringResponse) {
		this.httpCode = httpCode;
		this.stringResponse = stringResponse;
	}

	public boolean isSuccessful() {
		return successful;
	}

	public T getResponse() {
		return response;
	}

	public int getHttpCode() {
		return httpCode;
	}

	public String getStringResponse() {
		return stringResponse;
	}

	protected void setSuccessful(boolean successful) {
		this.successful = successful;
	}

	protected void setResponse(T response) {
		this.response = response;
	}	
}
