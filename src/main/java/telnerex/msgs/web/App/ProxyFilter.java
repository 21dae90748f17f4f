/*
 * Enumerates proxy filter choices with integer codes 0 to 2 returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum ProxyFilter {

	//identifier(value)
	ALL(0),
	ON_PREM_PHYSICAL_CLIENT(1),
	VM_AZURE(2);

	int value;

	ProxyFilter(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

};
