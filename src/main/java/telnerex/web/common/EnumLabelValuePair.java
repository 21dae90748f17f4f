/*
 * An enum constant as a selection list shows it: its label and its value (the constant's name).
 */
package telnerex.web.common;

public class EnumLabelValuePair {
	private final String label;
	private final String value;

	public EnumLabelValuePair(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
