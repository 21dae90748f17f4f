/*
 * Unchecked exception carrying a SetupExitCode, with an optional message, which getExitCode
 * returns to whoever catches it.
 */
package telnerex.web.setup;

@SuppressWarnings("serial")
class SetupException extends RuntimeException {
	private SetupExitCode exitCode;
	
	public SetupException(SetupExitCode exitCode) {
		this.exitCode = exitCode;
	}
	
	public SetupException(SetupExitCode exitCode, String message) {
		super(message);
		this.exitCode = exitCode;
	}

	public SetupExitCode getExitCode() {
		return exitCode;
	}
}
