/*
 * Signals a failed action and carries the exit code the process should end with. It also carries a
 * flag asking that the stack trace be logged. CvCertTool copies the exit code into the action's
 * response and into the final process exit status, and reads the flag when it logs the failure.
 * getMessage never returns an empty result for a missing message when an exit code is set, because
 * it falls back to naming that code.
 */
package telnerex.web.setup.certtool;

/**
 * An exception thrown by a module when an action fails.
 */
public class CertToolException extends Exception {

    /**
     * Every constructor overwrites this value, so after construction only setExitCode changes it.
     */
    CertToolExitCode exitCode = CertToolExitCode.GENERAL_ERROR;

    /**
     * processActions logs the full stack trace when either this flag or the log-stacktraces
     * setting is true.
     */
    boolean showStackTrace = false;

    /**
     * Builds an exception with no message. getMessage then reports the exit code, for example
     * "Exit code FILE_NOT_FOUND(111)".
     */
    public CertToolException(CertToolExitCode exitCode) {
        this.exitCode = exitCode;
    }

    /**
     * @param exitCode the exit code
     * @param message the exception message describing the error
     */
    public CertToolException(CertToolExitCode exitCode, String message) {
        super(message);
        this.exitCode = exitCode;
    }

    /**
     * @param exitCode the exit code
     * @param message the exception message describing the error
     * @param cause the originating exception
     */
    public CertToolException(CertToolExitCode exitCode, String message, Throwable cause) {
        super(message, cause);
        this.exitCode = exitCode;
    }

    /**
     * @param exitCode the exit code
     * @param message the exception message describing the error
     * @param cause the originating exception
     * @param showStackTrace true to show the stack trace for this exception
     */
    public CertToolException(CertToolExitCode exitCode, String message, Throwable cause, boolean showStackTrace) {
        super(message, cause);
        this.exitCode = exitCode;
        this.showStackTrace = showStackTrace;
    }

    public CertToolExitCode getExitCode() {
        return exitCode;
    }

    public void setExitCode(CertToolExitCode exitCode) {
        this.exitCode = exitCode;
    }

    /**
     * @return true to show the stack trace for this exception
     */
    public boolean isShowStackTrace() {
        return showStackTrace;
    }

    /**
     * @param showStackTrace the indicator to set
     */
    public void setShowStackTrace(boolean showStackTrace) {
        this.showStackTrace = showStackTrace;
    }

    @Override
    public String getMessage() {
        String msg = super.getMessage();
        // This fallback lets callers log getMessage without checking for null when the exception
        // was built from an exit code alone.
        if (msg == null) {
            if (exitCode == null) {
                return this.toString();
            } else {
                return "Exit code " + getExitCode().toString();
            }
        }
        return msg;
    }
}
