/*
 * Maps each resource-pool application type to a fixed integer, exposed through getEnumValue; only
 * some constants carry a Text annotation.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum ResourcePoolAppType {
    @Text(text = "Generic")
    GENERIC(0),
    O365(1),
    SALESFORCE(2),
    @Text(text = "Exchange")
    EXCHANGE(3),
    SHAREPOINT(4),
    ONEDRIVE(5),
    TEAMS(6),
    DYNAMICS_365(7) ,
    @Text(text = "Virtual Server")
    VSA(8) ,
    @Text(text = "File System")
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
    GOOGLE_WORKSPACE(20);

    /**
     * Values run from 0 to 20 in declaration order, so they match ordinal() today; inserting a
     * constant mid-list without renumbering would make the two differ, so callers should use
     * getEnumValue.
     */
    int value;

    ResourcePoolAppType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }
}
