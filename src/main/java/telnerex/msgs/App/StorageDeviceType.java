package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum StorageDeviceType implements CVEnum
{
    NONE(0),

    AMAZON_AWS(2),

    MICROSOFT_AZURE(3),

    ORACLE_CLOUD_INFRASTRUCTURE(26),

    METALLIC_AZURE_HOT(401),

    METALLIC_AZURE_COOL(402),

    METALLIC_OCI_STANDARD(403),

    METALLIC_OCI_IA(404);

    int value;

    StorageDeviceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StorageDeviceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 2:
                return AMAZON_AWS;
            case 3:
                return MICROSOFT_AZURE;
            case 26:
                return ORACLE_CLOUD_INFRASTRUCTURE;
            case 401:
                return METALLIC_AZURE_HOT;
            case 402:
                return METALLIC_AZURE_COOL;
            case 403:
                return METALLIC_OCI_STANDARD;
            case 404:
                return METALLIC_OCI_IA;
            default:
                return null;
        }
    }
}
