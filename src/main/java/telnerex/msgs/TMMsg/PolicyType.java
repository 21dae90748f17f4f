package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum PolicyType implements CVEnum
{
    DEFAULT(2),

    SRM_JOBS(3),

    DATA_PROTECTION(0),

    SUBCLIENT_FILTER(4),

    AUX_COPY(5),

    SINGLE_INSTANCING(1),

    CONTENT_INDEX(6),

    CONTENT_INDEX_SUBCLIENT(7),

    DATA_VERIFICATION(8),

    WORKFLOW(9),

    DEFERRED_CATALOGING(10),

    MONITORING_POLICY(11),

    INDEX_COPY(12),

    INSTALL_UPDATES(13),

    SRM_REPORT(14),

    NETWORK_THROTTLE(15),

    DDB_SPACE_RECLAMATION(16);

    int value;

    PolicyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PolicyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return DEFAULT;
            case 3:
                return SRM_JOBS;
            case 0:
                return DATA_PROTECTION;
            case 4:
                return SUBCLIENT_FILTER;
            case 5:
                return AUX_COPY;
            case 1:
                return SINGLE_INSTANCING;
            case 6:
                return CONTENT_INDEX;
            case 7:
                return CONTENT_INDEX_SUBCLIENT;
            case 8:
                return DATA_VERIFICATION;
            case 9:
                return WORKFLOW;
            case 10:
                return DEFERRED_CATALOGING;
            case 11:
                return MONITORING_POLICY;
            case 12:
                return INDEX_COPY;
            case 13:
                return INSTALL_UPDATES;
            case 14:
                return SRM_REPORT;
            case 15:
                return NETWORK_THROTTLE;
            case 16:
                return DDB_SPACE_RECLAMATION;
            default:
                return null;
        }
    }
}
