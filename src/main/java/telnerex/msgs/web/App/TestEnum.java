/*
 * Pairs each constant with a fixed int, 0 to 2, read by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum TestEnum {
	stop (0),
	wait (1),
	go (2),
	;

	TestEnum(int enumVal) { this.value = enumVal; }
	int value;

	public int getEnumValue() { return this.value; }
}
