package telnerex.workflow.properties.comp;

/**
 * The value of a row whose XML element is marked null (as opposed to empty); it shows as no text.
 */
public class NullValue {

	@Override
	public String toString() {
		return "";
	}
}
