/*
 * Unchecked exception with only the default constructor, carrying no message.
 */
package telnerex.web.core.exc;

public class NotImplementedException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

}
