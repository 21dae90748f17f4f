/*
 * Base exception for a lookup target given by name, id or both, either of which may be null. The
 * one-argument constructors delegate to the two-argument one, and UnknownClientExceptionHandler
 * handles the error.
 */
package telnerex.web.summary.exc;

import telnerex.web.core.exc.ErrorHandler;
import telnerex.web.core.exc.NeedsSpecialHandlingException;

public class UnknownTargetException extends NeedsSpecialHandlingException {

	String name;
	Integer id;

	public UnknownTargetException (Integer id) {
		this (null, id);
	}

	public UnknownTargetException (String name) {
		this (name, null);
	}

	public UnknownTargetException (String name, Integer id) {
		super();
		this.id = id;
		this.name = name;
	}

	public ErrorHandler getErrorHandler () {
		return new UnknownClientExceptionHandler();
	}

	public String getName() {
		return name;
	}

	public Integer getId() {
		return id;
	}
}
