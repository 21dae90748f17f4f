/*
 * Maps each workload type to a fixed integer code, read back through getEnumValue.
 */
package telnerex.msgs.web.Api;

public enum InfrastructureWorkloadType {
	GENERIC(0),
	O365(1),
	VSA(8),
	MEDIA_AGENT(21);
	
	int value;
	
	InfrastructureWorkloadType(int enumVal) {
		this.value = enumVal;
	}
	public int getEnumValue() {
		return value;
	}

}
