package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum EDCSupportedInstanceType implements CVEnum
{
    DATA_PROTECTION_ADVISOR(0),

    EMC_NETWORKER(1),

    NBU(2),

    NETAPP_SNAP_EXCHANGE(3),

    NETAPP_SNAP_MANAGER_MSSQL(4),

    NETAPP_SNAP_MANAGER_ORACLE(5),

    NETAPP_SNAP_MANAGER_SAP_ORACLE(6),

    NETAPP_SNAP_VIRTUAL_INFRASTRUCTURE(7),

    SYMANTEC_BACKUP_EXEC(8),

    TSM(9),

    VEEAM(10);

    int value;

    EDCSupportedInstanceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EDCSupportedInstanceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DATA_PROTECTION_ADVISOR;
            case 1:
                return EMC_NETWORKER;
            case 2:
                return NBU;
            case 3:
                return NETAPP_SNAP_EXCHANGE;
            case 4:
                return NETAPP_SNAP_MANAGER_MSSQL;
            case 5:
                return NETAPP_SNAP_MANAGER_ORACLE;
            case 6:
                return NETAPP_SNAP_MANAGER_SAP_ORACLE;
            case 7:
                return NETAPP_SNAP_VIRTUAL_INFRASTRUCTURE;
            case 8:
                return SYMANTEC_BACKUP_EXEC;
            case 9:
                return TSM;
            case 10:
                return VEEAM;
            default:
                return null;
        }
    }
}
