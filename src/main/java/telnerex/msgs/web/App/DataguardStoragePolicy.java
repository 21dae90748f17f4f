/*
 * Two choices, Primary and Standby, each carrying a fixed integer code, 1 and 2, returned by
 * getEnumValue.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum DataguardStoragePolicy {
	@Text(text="Primary")
	PRIMARY(1),
	@Text(text="Standby")
	STANDBY(2);
	
	int value;
	
	private DataguardStoragePolicy(int enumVal) {
		value = enumVal;
	}
	
	public int getEnumValue() {
		return value;
	}
}
