package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum DataCapturingType implements CVEnum
{
    INDEX_SERVER(0),

    EVENT_RAISER(1),

    GLOBAL_MONITORING(2);

    int value;

    DataCapturingType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataCapturingType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INDEX_SERVER;
            case 1:
                return EVENT_RAISER;
            case 2:
                return GLOBAL_MONITORING;
            default:
                return null;
        }
    }
}
