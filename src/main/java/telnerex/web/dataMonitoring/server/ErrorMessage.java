package telnerex.web.dataMonitoring.server;

/**
 * An error reply of a data monitoring call (written out as JSON): the message.
 */
public class ErrorMessage {
	String errorMessage;

	public ErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
