/*
 * Storage device kinds, each holding a fixed integer code from getEnumValue; the codes are sparse
 * and differ from ordinal() except for NONE.
 */
package telnerex.msgs.web.App;

public enum StorageDeviceType {
    NONE(0),
    AMAZON_AWS(2),
    MICROSOFT_AZURE(3),
    ORACLE_CLOUD_INFRASTRUCTURE(26),
    METALLIC_AZURE_HOT(401),
    METALLIC_AZURE_COOL(402),
    METALLIC_OCI_STANDARD(403),
    METALLIC_OCI_IA(404);

    int value;

    StorageDeviceType(int enumVal)    { value = enumVal; }
    public  int getEnumValue()  { return value;    }
}
