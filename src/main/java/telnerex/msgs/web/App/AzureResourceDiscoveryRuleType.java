/*
 * Lists the kinds of Azure discovery rule, each tied to a fixed integer from 0 to 5 that
 * getEnumValue returns.
 */
package telnerex.msgs.web.App;

public enum AzureResourceDiscoveryRuleType {
	ALL(0),
	RESOURCE_GROUP(1),
	TAG_NAME(2),
	TAG_VALUE(3),
	INSTANCE_NAME_PATTERN(4),
	STORAGE_ACCOUNT(5);
	int value;

	AzureResourceDiscoveryRuleType(final int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
