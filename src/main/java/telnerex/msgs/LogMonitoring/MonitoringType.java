package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum MonitoringType implements CVEnum
{
    SIMPANA_EVENTVIEWER(1),

    EVENTLOGS(2),

    DATABASE_DATASET(3),

    SYSTEM_MONITORING(4),

    CLOUD_INFORMATION(5),

    SNMP_MONITORING(6),

    TEXTLOGS(0),

    GLOBAL_MONITORING(7),

    SUBCLIENT_MONITORING(8),

    SYSLOGS(9),

    UPLOADED_FILES(10),

    HYPERV_MONITORING(11);

    int value;

    MonitoringType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MonitoringType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return SIMPANA_EVENTVIEWER;
            case 2:
                return EVENTLOGS;
            case 3:
                return DATABASE_DATASET;
            case 4:
                return SYSTEM_MONITORING;
            case 5:
                return CLOUD_INFORMATION;
            case 6:
                return SNMP_MONITORING;
            case 0:
                return TEXTLOGS;
            case 7:
                return GLOBAL_MONITORING;
            case 8:
                return SUBCLIENT_MONITORING;
            case 9:
                return SYSLOGS;
            case 10:
                return UPLOADED_FILES;
            case 11:
                return HYPERV_MONITORING;
            default:
                return null;
        }
    }
}
