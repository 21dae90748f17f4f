package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum MonitoringApplicationType implements CVEnum
{
    LOG_MONITORING(0),

    SYSTEM_MONITORING(1);

    int value;

    MonitoringApplicationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MonitoringApplicationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LOG_MONITORING;
            case 1:
                return SYSTEM_MONITORING;
            default:
                return null;
        }
    }
}
