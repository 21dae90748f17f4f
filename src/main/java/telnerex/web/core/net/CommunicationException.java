/*
 * Unchecked exception whose patching flag, for ajax requests, makes PatchingStatusService send its
 * message with a 503.
 */
package telnerex.web.core.net;

public class CommunicationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final boolean patching;
	
	public CommunicationException(String message, boolean patching) {
		super(message);
		this.patching = patching;
	}

	public boolean isPatching() {
		return patching;
	}
	
	

}
