/*
 * Fixed integer codes for offering kinds. getEnumValue returns the declared code, not the
 * position, so OCI_STANDARD gives 11 though its ordinal is 8.
 */
package telnerex.msgs.web.App;

public enum MetallicStorageOfferingType {

	Hybrid_Workload_MSP_Owned_HOT ( 1),
	O365 ( 2),
	Endpoint ( 3),
	Hybrid_Workload_Customer_Owned ( 4),
	Salesforce ( 5),
	Hybrid_Workload_MSP_Owned_COOL ( 6),
	Dynamic365 ( 7),
	Azure_AD ( 8),
	OCI_STANDARD ( 11),
	OCI_IA ( 12);
	int value;
	MetallicStorageOfferingType(int enumVal)
	{
		this.value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
