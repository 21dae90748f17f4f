/*
 * Entry points for access node deployment, each constant carrying a fixed integer code 0–5 exposed
 * by getEnumValue.
 */
package telnerex.msgs.web.Api;

public enum AccessNodeDeployEntryPoint {

	NONE(0), HYPERVISOR(1), RESOURCE_POOL(2), STORAGE(3), SERVER_GROUP(4), INDEX_SERVER(5);

	int value;
	AccessNodeDeployEntryPoint(int enumVal) {
		this.value = enumVal;
	}
	public int getEnumValue() {
		return this.value;
	}
}
