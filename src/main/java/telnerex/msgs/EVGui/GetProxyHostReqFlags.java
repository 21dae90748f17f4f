package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum GetProxyHostReqFlags implements CVEnum
{
    VSA_VMWARE_INCLUDE_UNIX_PROXY_BACKUP(0),

    SQL_BACKUP_COPY(1),

    SQL_INTEGRITY_CHECK(2),

    VSA_VMWARE_INCLUDE_UNIX_PROXY_RESTORE(3),

    PROXY_LIST_FOR_RESTORE(4);

    int value;

    GetProxyHostReqFlags(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GetProxyHostReqFlags getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VSA_VMWARE_INCLUDE_UNIX_PROXY_BACKUP;
            case 1:
                return SQL_BACKUP_COPY;
            case 2:
                return SQL_INTEGRITY_CHECK;
            case 3:
                return VSA_VMWARE_INCLUDE_UNIX_PROXY_RESTORE;
            case 4:
                return PROXY_LIST_FOR_RESTORE;
            default:
                return null;
        }
    }
}
