/*
 * Names cloud vendors with fixed integer codes read through getEnumValue; the codes jump from 3 to
 * 26 at OCI.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum CloudVendor {
	NONE(0),
	@Text(text="On Premises")
	ONPREM(1),
	@Text(text="Amazon Web Services")
	AWS(2),
	@Text(text="Microsoft Azure")
	Azure(3),
	@Text(text="Oracle Cloud Infrastructure")
	OCI(26);
	
	int value;

	CloudVendor(int enumVal) {
		value = enumVal;
	}
	public int getEnumValue() {
		return value;
	}
}
