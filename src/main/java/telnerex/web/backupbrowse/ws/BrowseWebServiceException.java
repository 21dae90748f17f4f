package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseErrorCode;

/**
 * Represents an error that occured while processing a browse web service request
 * 
 */
public class BrowseWebServiceException extends RuntimeException {

	BrowseError error;
	
	public BrowseWebServiceException(String message) {
		
		super(message);
		
		BrowseError browseError = new BrowseError();
		browseError.setErrorCode(BrowseErrorCode.GENERICERROR);
		browseError.setErrorMessage(message);
		
		this.setError(browseError);
	}
	
	public BrowseWebServiceException(String message, Throwable cause) {
		
		super(message, cause);
		
		BrowseError browseError = new BrowseError();
		browseError.setErrorCode(BrowseErrorCode.GENERICERROR);
		browseError.setErrorMessage(message);
		
		this.setError(browseError);
	}
	
	public BrowseWebServiceException(BrowseErrorCode errorCode, String errorMessage) {

		BrowseError browseError = new BrowseError();
		browseError.setErrorCode(errorCode);
		browseError.setErrorMessage(errorMessage);
		
		this.setError(browseError);
	}

	/**
	 * Gets the error associated with this exception
	 */
	public BrowseError getError() {
		return error;
	}

	/**
	 * Sets the error associated with this exception
	 */
	public void setError(BrowseError error) {
		this.error = error;
	}
}
