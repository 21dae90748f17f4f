/*
 * Signals a client that cannot be resolved by name, id or both, and hands its error to
 * UnknownClientExceptionHandler.
 */
package telnerex.web.summary.exc;

import telnerex.web.core.exc.ErrorHandler;

public class UnknownClientException extends UnknownTargetException {
	
	public UnknownClientException (Integer id) { super (id);}
	public UnknownClientException (String name, Integer id) { super (name, id);}
	public UnknownClientException (String name) { super (name);}

	public ErrorHandler getErrorHandler () {
		return new UnknownClientExceptionHandler();
	}
}
