/*
 * Maps each anomaly criterion to a fixed integer, returned by getEnumValue: NUMBER is 1,
 * PERCENTAGE is 2.
 */
package telnerex.msgs.web.App;

/**
 * Enum to hold the anomaly criteria for a Salesforce Object
 */
public enum SalesforceObjectAnomalyCriteria {
	NUMBER(1),
	PERCENTAGE(2);
	
	int value;
	
	private SalesforceObjectAnomalyCriteria(int enumVal) {
		this.value = enumVal;
	}
	public int getEnumValue() {
		return this.value;
	}
}
