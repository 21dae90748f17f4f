/*
 * Checked exception thrown by the global lock methods when the registry lock file cannot be
 * created, opened, locked or released; its constructors only pass their arguments on to Exception.
 */
package telnerex.cte.registry;

/**
 * An exception that indicates a failure to attain or maintain global lock on the registry.
 * 
 *
 */
public class GlobalLockException extends Exception {

	public GlobalLockException() {
		super();
	}

	public GlobalLockException(String message) {
		super(message);
	}

	public GlobalLockException(Throwable cause) {
		super(cause);
	}

	public GlobalLockException(String message, Throwable cause) {
		super(message, cause);
	}

	public GlobalLockException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

}
