package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptGroupByOption implements CVEnum
{
    CLIENT(0),

    SOURCE(1),

    DESTINATION(2),

    ACTION(3),

    BARCODE(4),

    NONE(5),

    LIBRARY(6),

    LOCATION(7),

    STORAGEPOLICY_OR_SPAREGROUPNAME(8),

    CONTAINER(9),

    LAST_WRITE_TIME(10),

    EVENT_ID(11),

    JOB_ID(12),

    CLIENT_GROUP(13),

    AGENT(14),

    STORAGE_POLICY(15),

    MEDIA_AGENT(16),

    NEXT_SCHEDULE_TIME(17),

    QR_RECOVERY_AGENT_POLICY(18),

    MONITORING_POLICY(19);

    int value;

    RptGroupByOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptGroupByOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CLIENT;
            case 1:
                return SOURCE;
            case 2:
                return DESTINATION;
            case 3:
                return ACTION;
            case 4:
                return BARCODE;
            case 5:
                return NONE;
            case 6:
                return LIBRARY;
            case 7:
                return LOCATION;
            case 8:
                return STORAGEPOLICY_OR_SPAREGROUPNAME;
            case 9:
                return CONTAINER;
            case 10:
                return LAST_WRITE_TIME;
            case 11:
                return EVENT_ID;
            case 12:
                return JOB_ID;
            case 13:
                return CLIENT_GROUP;
            case 14:
                return AGENT;
            case 15:
                return STORAGE_POLICY;
            case 16:
                return MEDIA_AGENT;
            case 17:
                return NEXT_SCHEDULE_TIME;
            case 18:
                return QR_RECOVERY_AGENT_POLICY;
            case 19:
                return MONITORING_POLICY;
            default:
                return null;
        }
    }
}
