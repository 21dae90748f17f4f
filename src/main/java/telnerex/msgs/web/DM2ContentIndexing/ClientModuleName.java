/*
 * Names client modules, each with a fixed integer code; the only one starts at 1.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum ClientModuleName {
	OutlookAddin(1)
	;

	int value;
	ClientModuleName(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue()
	{
		return this.value;
	}
}
