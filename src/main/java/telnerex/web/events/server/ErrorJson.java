package telnerex.web.events.server;

/**
 * The outcome of an events action as the events pages get it back (written out as JSON): the
 * code as ResponseCodes names them (successes and failures alike, e.g. E0102 event deleted, E0000
 * unknown error) and, where the action has one, the localized message.
 */
public class ErrorJson {
	private String errorCode;
	private String errorMessage;

	public ErrorJson(String errorCode) {
		this.errorCode = errorCode;
	}

	public ErrorJson(String errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
