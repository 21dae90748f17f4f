/*
 * Checked exception whose reported message is the wrapped cause's stored or SQL message when one
 * is given, so nested wrappers keep the innermost text.
 */
package telnerex.web.licensegenerator.exception;

import java.sql.SQLException;

public class DLOException extends Exception {

	private String errorMessage;
	
	public DLOException(String errorMessage, DLOException cause) {
		super(errorMessage, cause);
		// Copies the cause's stored field, so chains pass the first message along; a null cause
		// throws NullPointerException.
		this.errorMessage = cause.errorMessage;
	}
	
	public DLOException(String errorMessage, SQLException cause) {
		super(errorMessage, cause);
		this.errorMessage = cause.getMessage();
	}

	public DLOException(String errorMessage) {
		super(errorMessage);
		this.errorMessage = errorMessage;
	}

	/**
	 * Overrides the text given to super, which is hidden when a cause is wrapped.
	 */
	public String getMessage() {
		return this.errorMessage;
	}
	
}
