/*
 * Assigns each resource pool application type a fixed integer code, starting at GENERIC as 0 and
 * ending at GOOGLE_WORKSPACE as 20 in declaration order.
 */
package telnerex.msgs.web.Ida;

public enum ResourcePoolAppType
{

	GENERIC(0),
	O365(1),
	SALESFORCE(2),
	EXCHANGE(3),
	SHAREPOINT(4),
	ONEDRIVE(5),
	TEAMS(6),
	DYNAMICS_365(7),
	VSA(8),
	FILESYSTEM(9),
	KUBERNETES(10),
	AZURE_AD(11),
	CLOUD_LAPTOP(12),
	FILE_STORAGE_OPTIMIZATION(13),
	DATA_GOVERNANCE(14),
	E_DISCOVERY(15),
	CLOUD_DB(16),
	OBJECT_STORAGE(17),
	GMAIL(18),
	GOOGLE_DRIVE(19),
	GOOGLE_WORKSPACE(20),
    ;

    /**
     * Set once by the constructor from the code written beside each constant.
     */
    int value;

    ResourcePoolAppType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
