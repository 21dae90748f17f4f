/*
 * Contract for types that can render themselves as JSON text.
 */
package telnerex.web.model;

public interface Jsonizable {
	
	public String toJson();
}
