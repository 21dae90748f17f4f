package telnerex.web.core.exc;

/**
 * A common exception super class for exceptions that need special handling 
 * in an exception handling servlet.
 * 
 * This class allows passing the handling responsibility from a servlet to the exception object itself.
 * 
 * @see ErrorHandler
 */
public abstract class NeedsSpecialHandlingException extends RuntimeException {

	public NeedsSpecialHandlingException () {
		super();
	}
	
	public NeedsSpecialHandlingException (String message) {
		super(message);
	}
	
	public NeedsSpecialHandlingException (Throwable cause) {
		super (cause);
	}
	
	public NeedsSpecialHandlingException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * The implementation of this method defines the handling for the exception
	 * 
	 * @return {@link ErrorHandler} that has the logic to handle the exception
	 */
	public abstract ErrorHandler getErrorHandler();
	
}
