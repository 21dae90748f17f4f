/*
 * Three policy kinds, each holding a fixed int code that getEnumValue returns.
 */
package telnerex.msgs.web.App;

public enum DBDMPolicyType {

	DATA_MASKING_POLICY(0),
	DATA_CLASSIFICATION(1),
	SANDBOX_SEEDING_TEMPLATE(2);
	
	int value;

	DBDMPolicyType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
