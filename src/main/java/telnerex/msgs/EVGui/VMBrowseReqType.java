package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum VMBrowseReqType implements CVEnum
{
    DATASTORES_ON_HOST(4),

    FILES_ON_DATASTORE(5),

    VM_INVENTORY_FROM_HOST(6),

    RESOURCE_POOLS_ON_HOST(7),

    NETWORKS_ON_HOST(8),

    INVENTORY(9),

    DEFAULT(3),

    AVAILABLE_VM_SIZE(0),

    KEYPAIRS_ON_HOST(10),

    NETWORK_SECURITY_GROUPS_ON_HOST(11),

    ROLES_ON_HOST(12),

    SUPPORTED_GUEST_OS(13),

    VCLOUD_USER_IN_ORG(14),

    VCLOUD_NETWORK_IN_VAPP(15),

    TEMPLATE_VM_ON_HOST(16),

    VCLOUD_VDC_IN_ORG(17),

    MOUNTSNAP(18),

    IMAGES(19),

    DISK_ENCRYPTION_TYPES(1),

    VOLUME_ENCRYPTION_KEYS_ON_HOST(2);

    int value;

    VMBrowseReqType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMBrowseReqType getEnumByValue(int id)
    {
        switch(id)
        {
            case 4:
                return DATASTORES_ON_HOST;
            case 5:
                return FILES_ON_DATASTORE;
            case 6:
                return VM_INVENTORY_FROM_HOST;
            case 7:
                return RESOURCE_POOLS_ON_HOST;
            case 8:
                return NETWORKS_ON_HOST;
            case 9:
                return INVENTORY;
            case 3:
                return DEFAULT;
            case 0:
                return AVAILABLE_VM_SIZE;
            case 10:
                return KEYPAIRS_ON_HOST;
            case 11:
                return NETWORK_SECURITY_GROUPS_ON_HOST;
            case 12:
                return ROLES_ON_HOST;
            case 13:
                return SUPPORTED_GUEST_OS;
            case 14:
                return VCLOUD_USER_IN_ORG;
            case 15:
                return VCLOUD_NETWORK_IN_VAPP;
            case 16:
                return TEMPLATE_VM_ON_HOST;
            case 17:
                return VCLOUD_VDC_IN_ORG;
            case 18:
                return MOUNTSNAP;
            case 19:
                return IMAGES;
            case 1:
                return DISK_ENCRYPTION_TYPES;
            case 2:
                return VOLUME_ENCRYPTION_KEYS_ON_HOST;
            default:
                return null;
        }
    }
}
