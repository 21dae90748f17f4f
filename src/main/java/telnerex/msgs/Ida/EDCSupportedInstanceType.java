package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum EDCSupportedInstanceType implements CVEnum
{
    TSM(0),

    SYMANTEC_BACKUP_EXEC(1),

    NBU(2),

    NETAPP_SNAP_EXCHANGE(3),

    NETAPP_SNAP_VIRTUAL_INFRASTRUCTURE(4),

    LEGATO(5),

    MS_DPM(6),

    NETAPP_SNAP_MANAGER_ORACLE(7),

    NETAPP_SNAP_MANAGER_SAP_ORACLE(8),

    DATA_PROTECTION_ADVISOR(9),

    EMC_NETWORKER(10),

    NETAPP_SNAP_MANAGER_MSSQL(11),

    VEEAM(12);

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
                return TSM;
            case 1:
                return SYMANTEC_BACKUP_EXEC;
            case 2:
                return NBU;
            case 3:
                return NETAPP_SNAP_EXCHANGE;
            case 4:
                return NETAPP_SNAP_VIRTUAL_INFRASTRUCTURE;
            case 5:
                return LEGATO;
            case 6:
                return MS_DPM;
            case 7:
                return NETAPP_SNAP_MANAGER_ORACLE;
            case 8:
                return NETAPP_SNAP_MANAGER_SAP_ORACLE;
            case 9:
                return DATA_PROTECTION_ADVISOR;
            case 10:
                return EMC_NETWORKER;
            case 11:
                return NETAPP_SNAP_MANAGER_MSSQL;
            case 12:
                return VEEAM;
            default:
                return null;
        }
    }
}
