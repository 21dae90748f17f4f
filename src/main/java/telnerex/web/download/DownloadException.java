/*
 * Nests three package-private checked exception types in one holder class; only
 * PowerRestoreUnavailableException can carry a message.
 */
package telnerex.web.download;

public class DownloadException
{
	static class PowerRestoreUnavailableException extends Exception {
	    public PowerRestoreUnavailableException() {}
	    public PowerRestoreUnavailableException(String message)
	    {
	       super(message);
	    }
	}
	static class PowerRestoreFailedException extends Exception {	
	}
	static class FileReadyForDownload extends Exception {	
	}
}
