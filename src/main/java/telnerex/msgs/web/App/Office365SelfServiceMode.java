/*
 * Defines two modes, each paired with a fixed integer code from getEnumValue.
 */
package telnerex.msgs.web.App;

public enum Office365SelfServiceMode {
	DEFAULT(0),
	CHECK_READINESS(1);

	int value;

	Office365SelfServiceMode(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
