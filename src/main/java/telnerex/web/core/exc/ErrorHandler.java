/*
 * Abstract hook that an exception supplies to write its own error response for a servlet request.
 */
package telnerex.web.core.exc;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

public abstract class ErrorHandler {
	
	public abstract void handleError(HttpServletRequest request, HttpServletResponse response,
										NeedsSpecialHandlingException ex);

}
